// Stand-in for FireworkRocketEntity.
package net.minecraft;

public class class_1671 extends class_1297 {
	/**
	 * Ignores every argument, so position and stack are not stored.
	 */
	public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {}
}
