package net.telvevex.yourcharacter.core.characteritems;

import java.util.function.Supplier;

import net.telvevex.yourcharacter.Yourcharacter;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * A collection of different types of character item, which are attached to a player when set on their character.<br>
 * Each type of item should be defined as a class in this package.
 */
public enum CharacterItemType {
    /**
     * Delayed command lists always report unsafe, Pehkui modifiers are usable only while Pehkui is
     * loaded, and potion modifiers take the always-true default.
     */
    DelayedCommandListEnum("Delayed Command List", "Run a list of commands on a certain trigger.", DelayedCommandList::OnRemoveStatic, () -> false),
    PotionModifierEnum("Potion Modifier", "Persistent Potion effects", PotionModifier::OnRemoveStatic),
    PehkuiModifierEnum("Pehkui Modifier", "Pehkui Scaling", PehkuiModifier::OnRemoveStatic, Yourcharacter.IsPehkuiLoaded::get);

    /**
     * Display text only; tags store the constant's name(), not this field.
     */
    public final String Name;
    public final String Description;
    /**
     * Static function which is called when this item type is removed from a character.
     */
    public final OnRemove OnRemove;
    /**
     * Evaluated on each get() call, so the answer can change after the enum is initialised.
     */
    public final Supplier<Boolean> isSafeToUse;

    CharacterItemType(String name, String description, CharacterItemType.OnRemove onRemove) {
        Name = name;
        Description = description;
        OnRemove = onRemove;
        isSafeToUse = () -> true;
    }

    CharacterItemType(String name, String description, CharacterItemType.OnRemove onRemove, Supplier<Boolean> isSafeToUse) {
        Name = name;
        Description = description;
        OnRemove = onRemove;
        this.isSafeToUse = isSafeToUse;
    }

    public interface OnRemove {
        void Remove(MinecraftServer server, class_3222 serverPlayer);
    }
}
