// Stand-in for Minecraft's Registries (class_7924), written for the yourcharacter mod's build.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1291>> field_41208 = new class_5321<>(new class_2960("root"), new class_2960("mob_effect"));

    private class_7924() {
    }
}
