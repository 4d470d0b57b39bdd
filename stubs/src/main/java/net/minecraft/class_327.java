// Stand-in for Minecraft's Font (class_327), written for the yourcharacter mod's build.
package net.minecraft;

public class class_327 {
    /** (host) Text width in GUI pixels, at 6 pixels a character. */
    public int width(String text) {
        return text.length() * 6;
    }
}
