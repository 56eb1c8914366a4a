// Stand-in for Text.
package net.minecraft;

public record class_2561(String text, class_2583 style) {
	public static class_2561 method_43470(String text) { return new class_2561(text, class_2583.field_24360); }
	public class_2561 method_27696(class_2583 style) { return new class_2561(text, style); }
}
