/*
 * When WalkEnchant.isWalkEnchanted accepts the stack, two head injections override the target
 * methods for block states in any of three tags: the speed method returns a fixed 7.0F, and the
 * tool check returns true. For other stacks or states, each injection returns without setting a
 * value, so the original method runs unchanged.
 */
package com.example.liquidify.walkenchant.mixin;

import com.example.liquidify.walkenchant.WalkEnchant;

import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

	private static final float BASE_TOOL_SPEED = 7.0F;

	@Inject(method = "method_7924", at = @At("HEAD"), cancellable = true)
	private void walkEnchant$destroySpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {
		// The cast through Object is needed because the mixin class is not declared as a subtype
		// of the target.
		class_1799 self = (class_1799) (Object) this;
		if (!WalkEnchant.isWalkEnchanted(self)) {
			return;
		}

		boolean pick = state.method_26164(class_3481.field_33715);
		boolean axe = state.method_26164(class_3481.field_33713);
		boolean shovel = state.method_26164(class_3481.field_33716);
		if (!pick && !axe && !shovel) {
			return;
		}

		// Setting the value at HEAD cancels the original method, so 7.0F is returned as is.
		cir.setReturnValue(BASE_TOOL_SPEED);
	}

	@Inject(method = "method_7951", at = @At("HEAD"), cancellable = true)
	private void walkEnchant$isCorrectTool(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
		class_1799 self = (class_1799) (Object) this;
		if (!WalkEnchant.isWalkEnchanted(self)) {
			return;
		}

		boolean pick = state.method_26164(class_3481.field_33715);
		boolean axe = state.method_26164(class_3481.field_33713);
		boolean shovel = state.method_26164(class_3481.field_33716);
		// When no tag matches, the original check decides.
		if (pick || axe || shovel) {
			cir.setReturnValue(true);
		}
	}

}
