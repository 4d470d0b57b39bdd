/*
 * Changes a player's Pehkui scales. Each method looks up the scale type registered under the given
 * id and edits that type's ScaleData for the player, while resetAll walks every registered type.
 * The Pehkui API classes must be loadable for these methods to run, and
 * Yourcharacter.IsPehkuiLoaded records whether they are.
 */
package net.telvevex.yourcharacter;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;

public class PehkuiDependency {
    public static void multiply(class_3222 serverPlayer, float num, class_2960 Type) {
        ScaleType entry;
        // An id with no registered scale type makes the call a silent no-op, and the same guard
        // opens add, set and reset.
        if ((entry = ScaleRegistries.getEntry(ScaleRegistries.SCALE_TYPES,Type)) == null) return;
        ScaleData scaleData = entry.getScaleData(serverPlayer);
        // Scales relative to the current value, e.g. a scale of 1.5 with num 2 becomes 3.0.
        scaleData.setScale(scaleData.getScale() * num);
    }

    public static void add(class_3222 serverPlayer, float num, class_2960 Type) {
        ScaleType entry;
        if ((entry = ScaleRegistries.getEntry(ScaleRegistries.SCALE_TYPES,Type)) == null) return;
        ScaleData scaleData = entry.getScaleData(serverPlayer);
        // Offsets rather than scales, so 1.5 with num 0.5 becomes 2.0.
        scaleData.setScale(scaleData.getScale() + num);
    }

    public static void set(class_3222 serverPlayer, float num, class_2960 Type) {
        ScaleType entry;
        if ((entry = ScaleRegistries.getEntry(ScaleRegistries.SCALE_TYPES,Type)) == null) return;
        ScaleData scaleData = entry.getScaleData(serverPlayer);
        scaleData.setScale(num);
    }

    public static void reset(class_3222 serverPlayer, class_2960 Type) {
        ScaleType entry;
        if ((entry = ScaleRegistries.getEntry(ScaleRegistries.SCALE_TYPES,Type)) == null) return;
        ScaleData scaleData = entry.getScaleData(serverPlayer);
        scaleData.resetScale();
    }

    public static void resetAll(class_3222 serverPlayer) {
        for (ScaleType entry : ScaleRegistries.SCALE_TYPES.values()) {
            entry.getScaleData(serverPlayer).resetScale();
        }
    }
}
