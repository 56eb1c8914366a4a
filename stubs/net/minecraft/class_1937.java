// Stand-in for World.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
	static final class_2680 AIR = new class_2680(new class_2248("air", null)),
		STONE = new class_2680(new class_2248("stone", class_3481.field_33715));
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<Object> entities = new ArrayList<>();
	final class_5455 registries = new class_5455();
	final MinecraftServer server;

	public class_1937(MinecraftServer server) { this.server = server; }
	public boolean method_8608() { return false; }
	/**
	 * Unset positions read as stone at y 0 or below, air above.
	 */
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, pos.method_10264() <= 0 ? STONE : AIR); }
	/**
	 * Plays no sound.
	 */
	public void method_60511(class_1657 except, double x, double y, double z, Object sound, class_3419 category, float volume, float pitch) {}
	public void method_8649(class_1297 entity) { entities.add(entity); }
	public class_5455 method_30349() { return registries; }
	public MinecraftServer method_8503() { return server; }
}
