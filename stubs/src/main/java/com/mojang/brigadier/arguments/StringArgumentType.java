// Stand-in for Brigadier's StringArgumentType, written for the yourcharacter mod's build.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    private StringArgumentType() {
    }

    /** One word, or a "double quoted string". */
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Throws at the end or at a space, where Brigadier's parser would read an empty string.
        if (!reader.canRead() || reader.peek() == ' ') {
            throw new CommandSyntaxException("Expected a string at position " + reader.getCursor());
        }
        return reader.readString();
    }
}
