// Stand-in for ServerPlayerEntity.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
	final class_3218 world;
	public final List<class_2561> messages = new ArrayList<>();

	public class_3222(class_3218 world) { this.world = world; }
	public class_3218 method_51469() { return world; }
	public void method_64398(class_2561 message) { messages.add(message); }
}
