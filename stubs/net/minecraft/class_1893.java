// Stand-in for Enchantments.
package net.minecraft;

import java.util.*;

public interface class_1893 {
	List<class_6880<class_1887>> entries = new ArrayList<>();
	class_5321<class_1887> field_23071 = key("soul_speed"), field_9128 = key("depth_strider"), field_9122 = key("frost_walker"),
		field_38223 = key("swift_sneak"), field_9127 = key("respiration"), field_9105 = key("aqua_affinity"),
		field_9111 = key("protection"), field_9095 = key("fire_protection"), field_9107 = key("blast_protection"),
		field_9096 = key("projectile_protection"), field_9113 = key("binding_curse"), field_9109 = key("vanishing_curse"),
		field_9104 = key("riptide");

	/**
	 * Each key joins the registry list, which thus holds only these thirteen.
	 */
	static class_5321<class_1887> key(String name) {
		class_5321<class_1887> key = new class_5321<>(name);
		entries.add(new class_6880<>(key));
		return key;
	}
}
