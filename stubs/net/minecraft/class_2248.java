// Stand-in for Block.
package net.minecraft;

public record class_2248(String name, class_6862<class_2248> tag) {
	public static class_2248 method_9503(class_1792 item) { return item.block(); }
	/**
	 * Stores the stack itself, not an item entity.
	 */
	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { world.entities.add(stack); }
}
