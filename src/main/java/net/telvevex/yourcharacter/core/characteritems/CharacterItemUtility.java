/*
 * Builds character items from a type constant, either restored from a saved tag or with default
 * values; because both switch expressions are exhaustive, a new type constant won't compile until
 * each method gets a case.
 */
package net.telvevex.yourcharacter.core.characteritems;

import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

public class CharacterItemUtility {

    @Nullable
    public static CharacterItem GetCharacterItem(CharacterItemType type, class_2487 compoundTag) {
        // A null type throws NullPointerException at this switch.
        return switch (type) {
            case DelayedCommandListEnum -> new DelayedCommandList(compoundTag);
            case PotionModifierEnum -> new PotionModifier(compoundTag);
            case PehkuiModifierEnum -> new PehkuiModifier(compoundTag);
        };
    }

    @Nullable
    public static CharacterItem GetNewCharacterItem(CharacterItemType type) {
        return switch (type) {
            case DelayedCommandListEnum -> new DelayedCommandList();
            case PotionModifierEnum -> new PotionModifier();
            case PehkuiModifierEnum -> new PehkuiModifier();
        };
    }
}
