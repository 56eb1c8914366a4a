// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int minimum) { return new IntegerArgumentType(minimum); }
	public static int getInteger(CommandContext<?> context, String name) { return (Integer) context.arguments().get(name); }

	public Integer parse(String word) throws CommandSyntaxException {
		// Caps input at nine digits, so 2147483647 fails here though Brigadier accepts it.
		if (!word.matches("-?\\d{1,9}")) throw new CommandSyntaxException("Invalid integer '" + word + "'");
		int value = Integer.parseInt(word);
		if (value < minimum) throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + value);
		return value;
	}
}
