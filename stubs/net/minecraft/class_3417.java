// Stand-in for SoundEvents.
package net.minecraft;

public interface class_3417 {
	Object field_21866 = new Object(), field_14606 = new Object();
}
