// Stand-in for Brigadier's CommandDispatcher, written for the yourcharacter mod's build.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

    /**
     * Returns nothing here; Brigadier's register returns the built literal node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.addChild(command.build());
    }

    /** Parses the input (no leading slash) and runs the matched node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected a space at position " + reader.getCursor() + ": " + input);
                }
                reader.skip();
            }
            node = matchChild(node, reader, source, arguments, input);
        }
        if (node == root || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private CommandNode<S> matchChild(CommandNode<S> parent, StringReader reader, S source,
            Map<String, Object> arguments, String input) throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException argumentError = null;
        // Children are tried in the order they were added and the first fit wins with no
        // backtracking, so an argument added before a literal takes that literal's word; Brigadier
        // tries a matching literal first and weighs all parses.
        for (CommandNode<S> child : parent.getChildren()) {
            if (!child.canUse(source)) {
                continue;
            }
            reader.setCursor(start);
            if (child.getType() == null) {
                if (reader.readUnquotedString().equals(child.getName())) {
                    return child;
                }
                continue;
            }
            try {
                Object value = child.getType().parse(reader);
                if (!reader.canRead() || reader.peek() == ' ') {
                    arguments.put(child.getName(), value);
                    return child;
                }
            } catch (CommandSyntaxException e) {
                if (argumentError == null) {
                    argumentError = e;
                }
            }
        }
        reader.setCursor(start);
        if (argumentError != null) {
            throw new CommandSyntaxException("Invalid argument: " + argumentError.getMessage() + ": " + input);
        }
        throw new CommandSyntaxException("Unknown or incomplete command, unexpected '" + reader.getRemaining()
                + "' at position " + start + ": " + input);
    }
}
