// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String line, S source) throws CommandSyntaxException {
		CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + line);
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : line.trim().split(" +")) {
			// First argument node or matching literal in registration order wins; Brigadier
			// prefers matching literals.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElseThrow(() -> unknown);
			if (node.type != null) arguments.put(node.name, node.type.parse(word));
		}
		if (node.command == null) throw unknown;
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}
}
