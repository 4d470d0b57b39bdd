// Stand-in for Brigadier's StringReader, written for the yourcharacter mod's build.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public String getRemaining() {
        return string.substring(cursor);
    }

    /** Reads up to the next space (or the end). */
    public String readUnquotedString() {
        int start = cursor;
        // Stops only at a space; Brigadier's also stops at any character but letters, digits and _
        // - . +.
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }

    /** Reads a "double quoted string" (escapes: \" and \\), or else an unquoted word. */
    public String readString() throws CommandSyntaxException {
        // Only double quotes open a quoted string here; Brigadier also accepts single quotes.
        if (!canRead() || peek() != '"') {
            return readUnquotedString();
        }
        int start = cursor;
        skip();
        StringBuilder result = new StringBuilder();
        boolean escaped = false;
        while (canRead()) {
            char c = string.charAt(cursor++);
            if (escaped) {
                if (c != '"' && c != '\\') {
                    throw new CommandSyntaxException("Invalid escape sequence '\\" + c + "' at position " + (cursor - 1));
                }
                result.append(c);
                escaped = false;
            } else if (c == '\\') {
                escaped = true;
            } else if (c == '"') {
                return result.toString();
            } else {
                result.append(c);
            }
        }
        throw new CommandSyntaxException("Unclosed quoted string starting at position " + start);
    }
}
