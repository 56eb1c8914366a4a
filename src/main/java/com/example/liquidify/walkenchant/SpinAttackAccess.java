/*
 * Hook that triggerRiptide casts the player to, starting the timed spin.
 */
package com.example.liquidify.walkenchant;

import net.minecraft.class_1799;

public interface SpinAttackAccess {
    void walkEnchant$startSpinAttack(int duration, float damage, class_1799 weapon);
}
