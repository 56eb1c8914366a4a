// Stand-in for PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	final class_1799[] stacks = new class_1799[36];
	public int selected;

	{ Arrays.fill(stacks, class_1799.field_8037); }

	public int method_5439() { return stacks.length; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }
	public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }

	/**
	 * Only fills empty slots; the game first merges into matching stacks.
	 */
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < stacks.length; i++) {
			if (stacks[i].method_7960()) {
				stacks[i] = stack;
				return true;
			}
		}
		return false;
	}
}
