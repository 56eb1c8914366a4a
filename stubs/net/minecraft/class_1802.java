// Stand-in for Items.
package net.minecraft;

public interface class_1802 {
	class_1792 field_8162 = new class_1792("air", null), field_8840 = new class_1792("dragon_egg", null),
		field_8639 = new class_1792("firework_rocket", null);
}
