// Stand-in for Minecraft's CommandBuildContext (class_7157), written for the yourcharacter mod's
// build; passed through only.
package net.minecraft;

public final class class_7157 {
}
