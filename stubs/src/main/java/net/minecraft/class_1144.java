// Stand-in for Minecraft's SoundManager (class_1144), written for the yourcharacter mod's build;
// there is no sound here.
package net.minecraft;

public class class_1144 {
}
