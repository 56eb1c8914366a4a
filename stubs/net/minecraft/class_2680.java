// Stand-in for BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
	public boolean method_26215() { return method_26204.name().equals("air"); }
	/**
	 * Blocks have at most one tag here; the game allows many.
	 */
	public boolean method_26164(class_6862<class_2248> tag) { return method_26204.tag() == tag; }
}
