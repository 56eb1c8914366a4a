// Stand-in for ParticleTypes.
package net.minecraft;

public interface class_2398 {
	Object field_11215 = new Object();
}
