// Stand-in for Minecraft's InputConstants (class_3675), written for the yourcharacter mod's build.
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    /** Type of input a key mapping listens to. */
    public enum class_307 {
        field_1668
    }
}
