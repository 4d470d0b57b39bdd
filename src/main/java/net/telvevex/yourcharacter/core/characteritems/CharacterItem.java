/*
 * Base of every character item: a subclass supplies a description and its own fields, and the
 * final no-argument serializeNBT wraps those fields in a new tag keyed by item type, so one call
 * yields a complete tag.
 */
package net.telvevex.yourcharacter.core.characteritems;

import net.telvevex.yourcharacter.core.NBTSerializable;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

/**
 * Base class for all items that can be applied to a character
 */
public abstract class CharacterItem implements NBTSerializable, CharacterItemEventListener {
    protected final CharacterItemType itemType;

    protected CharacterItem(CharacterItemType itemType) {
        this.itemType = itemType;
    }

    public final CharacterItemType itemType() {
        return itemType;
    }

    @Nullable
    public abstract String getDescription();
    public abstract void serializeNBT(class_2487 nbt);

    @Override
    public final class_2487 serializeNBT() {
        final class_2487 compoundTag = new class_2487();

        // Identify itemType
        compoundTag.method_10582("Type", this.itemType.name());

        // Runs after "Type" is written, so a subclass writing that same key would replace it.
        serializeNBT(compoundTag);

        return compoundTag;
    }

}
