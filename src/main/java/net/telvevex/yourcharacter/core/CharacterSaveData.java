/*
 * Persists the table of RPCharacter values by string key as a class_18 named "charactersavedata",
 * kept in the storage of the class_3218 at class_3218.field_25179. createSaveData turns each child
 * compound into an RPCharacter through its tag constructor. method_75 writes each value's
 * serializeNBT back under the same key.
 */
package net.telvevex.yourcharacter.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;

public class CharacterSaveData extends class_18 {

    /**
     * getCharacters returns this map itself, so edits made through it change what method_75
     * writes.
     */
    protected Map<String, RPCharacter> RPCharacters;

    private CharacterSaveData(Map<String, RPCharacter> RPCharacters) {
        this.RPCharacters = RPCharacters;
    }

    @NotNull
    public class_2487 method_75(class_2487 compoundTag) {
        RPCharacters.forEach((k,v) -> {
            compoundTag.method_10566(k, v.serializeNBT());
        });
        return compoundTag;
    }

    /**
     * Swaps in the given map wholesale and then calls method_80, so keys absent from it drop out
     * of later writes.
     */
    public void SaveNewCharacters(Map<String,RPCharacter> RPCharacters) {
        this.RPCharacters = RPCharacters;
        method_80();
    }
    public Map<String,RPCharacter> getCharacters() {
        return this.RPCharacters;
    }

    public static CharacterSaveData getCharacterSavedData(MinecraftServer server)
    {
        class_3218 level = server.method_3847(class_3218.field_25179);
        if (level == null)
            return new CharacterSaveData(new HashMap<>());
        class_26 storage = level.method_17983();
        return storage.method_17924(CharacterSaveData::createSaveData, () -> new CharacterSaveData(new HashMap<>()), "charactersavedata");
    }


    static CharacterSaveData createSaveData(class_2487 compound) {
        final Map<String,RPCharacter> RPCharacters = new HashMap<>();
        for (String key : compound.method_10541()) {
            RPCharacters.put(key, new RPCharacter(compound.method_10562(key)));
        }
        return new CharacterSaveData(RPCharacters);
    }
}
