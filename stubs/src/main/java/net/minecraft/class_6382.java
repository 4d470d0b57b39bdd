// Stand-in for Minecraft's NarrationElementOutput (class_6382), written for the yourcharacter
// mod's build; passed through only.
package net.minecraft;

public interface class_6382 {
}
