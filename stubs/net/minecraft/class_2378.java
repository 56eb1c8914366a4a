// Stand-in for Registry.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_2378<T>(List<class_6880<T>> entries) {
	public Stream<class_6880<T>> method_42017() { return entries.stream(); }
	public class_6880<T> method_46747(class_5321<T> key) { return method_42017().filter(entry -> entry.method_40225(key)).findFirst().orElseThrow(); }
}
