// Stand-in for BlockTags.
package net.minecraft;

public interface class_3481 {
	class_6862<class_2248> field_33715 = new class_6862<>(), field_33713 = new class_6862<>(), field_33716 = new class_6862<>();
}
