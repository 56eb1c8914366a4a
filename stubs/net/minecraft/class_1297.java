// Stand-in for Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public double x, y, z;
	public boolean field_6037, water;
	class_243 look = new class_243(1, 0, 0), velocity = new class_243(0, 0, 0);
	final UUID uuid = UUID.randomUUID();

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public UUID method_5667() { return uuid; }
	public class_2338 method_24515() { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }
	public boolean method_5721() { return water; }
	/**
	 * Always +x here; the game derives the look vector from pitch and yaw.
	 */
	public class_243 method_5720() { return look; }
	public void method_5762(double dx, double dy, double dz) { velocity = new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz); }
}
