/*
 * Exposes the target class's private spin-attack fields through SpinAttackAccess, so callers can
 * start a spin by casting the entity.
 */
package com.example.liquidify.walkenchant.mixin;

import com.example.liquidify.walkenchant.SpinAttackAccess;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1309.class)
public abstract class LivingEntitySpinInvoker implements SpinAttackAccess {

	@Shadow private int field_6261;
	@Shadow private float field_51569;
	@Shadow private class_1799 field_51570;
	@Shadow protected abstract void method_6085(int flag, boolean set);

	@Override
	public void walkEnchant$startSpinAttack(int ticks, float dmg, class_1799 stack) {
		// The duration, damage and stack are all stored before flag 4 is set.
		this.field_6261 = ticks;
		this.field_51569 = dmg;
		this.field_51570 = stack;
		// set living-entity flag 4 (spin attack)
		this.method_6085(4, true);
	}

}
