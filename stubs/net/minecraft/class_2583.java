// Stand-in for Style.
package net.minecraft;

public record class_2583(boolean bold, Integer color) {
	public static final class_2583 field_24360 = new class_2583(false, null);
	public class_2583 method_10982(boolean bold) { return new class_2583(bold, color); }
	public class_2583 method_36139(int color) { return new class_2583(bold, color); }
}
