// Stand-in for ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Set;

public record class_9304(Set<class_6880<class_1887>> method_57534) {}
