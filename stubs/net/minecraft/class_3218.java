// Stand-in for ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public class_3218(MinecraftServer server) { super(server); }

	public void method_22352(class_2338 pos, boolean drop) {
		class_2680 state = method_8320(pos);
		blocks.put(pos, AIR);
		if (drop && !state.method_26215()) class_2248.method_9577(this, pos, new class_1799(new class_1792(state.method_26204().name(), state.method_26204())));
	}

	/**
	 * Spawns no particles.
	 */
	public void method_65096(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
}
