// Stand-in for Brigadier's CommandSyntaxException, written for the yourcharacter mod's build.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
