// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	final class_1792 item;
	public int count;
	final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
	final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return count <= 0 || item == class_1802.field_8162; }
	public class_1792 method_7909() { return item; }

	public class_1799 method_46651(int count) {
		class_1799 copy = new class_1799(item, count);
		copy.enchantments.putAll(enchantments);
		copy.components.putAll(components);
		return copy;
	}

	public void method_7934(int amount) { count -= amount; }
	public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }
	public class_9304 method_58657() { return new class_9304(enchantments.keySet()); }
	public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
	public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
	/**
	 * Fixed 1.0 and false for any block, where the game asks the item's tool settings.
	 */
	public float method_7924(class_2680 state) { return 1.0F; }
	public boolean method_7951(class_2680 state) { return false; }
}
