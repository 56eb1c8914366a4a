// Stand-in for LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	final Map<class_1304, class_1799> equipment = new HashMap<>();
	public boolean using;
	int flags;
	private int field_6261;
	private float field_51569;
	private class_1799 field_51570;

	public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	/**
	 * Ignores the hand and only sets a flag; the game also records which hand and stack are in
	 * use.
	 */
	public void method_6019(class_1268 hand) { using = true; }
	public boolean method_6115() { return using; }
	protected void method_6085(int flag, boolean set) { flags = set ? flags | flag : flags & ~flag; }

	public String spinAttack() {
		return (flags & 4) == 0 ? null : "spin attack: " + field_6261 + " ticks, damage " + field_51569 + ", velocity " + velocity.field_1352 + " " + velocity.field_1351 + " " + velocity.field_1350;
	}
}
