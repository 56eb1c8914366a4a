// Stand-in for DynamicRegistryManager.
package net.minecraft;

public class class_5455 {
	final class_2378<class_1887> enchantments = new class_2378<>(class_1893.entries);

	/**
	 * Any key returns the enchantment registry.
	 */
	public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) { return (class_2378<T>) enchantments; }
}
