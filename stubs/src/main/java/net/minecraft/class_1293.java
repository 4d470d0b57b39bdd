// Stand-in for Minecraft's MobEffectInstance (class_1293), written for the yourcharacter mod's
// build.
package net.minecraft;

public record class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
}
