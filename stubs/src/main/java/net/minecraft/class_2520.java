// Stand-in for Minecraft's Tag (class_2520), written for the yourcharacter mod's build.
package net.minecraft;

public interface class_2520 {
    String method_10714();

    byte getId();
}
