// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import net.minecraft.class_3324;

public class MinecraftServer {
	final class_3324 players = new class_3324(new ArrayList<>());
	int ticks;

	public class_3324 method_3760() { return players; }
	public int method_3780() { return ticks; }
}
