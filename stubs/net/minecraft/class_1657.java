// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	final class_1661 inventory = new class_1661();

	public class_1661 method_31548() { return inventory; }

	@Override
	public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.method_5438(inventory.selected) : super.method_6118(slot); }
}
