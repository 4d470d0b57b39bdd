/*
 * Persists, under string keys, which characters a player may use and which one is current, as a
 * class_18 named "playercharacterdata". getCharacterSavedData fetches it from the storage of the
 * class_3218 at class_3218.field_25179. It either rebuilds the instance through createSaveData,
 * which makes one PlayerCharacterData per child compound, or creates an empty one. method_75
 * writes the map back the same way, one compound per key. Callers edit the map from getData or
 * replace it through SaveNewCharacters, which then calls method_80.
 */
package net.telvevex.yourcharacter.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllPlayerCharacterData extends class_18 {

    /**
     * getData returns this map itself, so edits made through it are what method_75 later writes.
     */
    protected Map<String, PlayerCharacterData> PlayersCharacterData;

    private AllPlayerCharacterData(Map<String, PlayerCharacterData> PlayersCharacterData) {
        this.PlayersCharacterData = PlayersCharacterData;
    }

    @NotNull
    public class_2487 method_75(class_2487 compoundTag) {
        PlayersCharacterData.forEach((k,v) -> {
            compoundTag.method_10566(k, v.serializeNBT());
        });
        return compoundTag;
    }

    /**
     * Replaces the whole map rather than merging, so keys missing from AllPlayerData stop being
     * written by method_75.
     */
    public void SaveNewCharacters(Map<String, PlayerCharacterData> AllPlayerData) {
        this.PlayersCharacterData = AllPlayerData;
        method_80();
    }

    /**
     * Calls method_80 without touching the map, which suits edits already made in place on the
     * getData map.
     */
    public void SaveNewCharacters() {
        method_80();
    }
    public Map<String, PlayerCharacterData> getData() {
        return this.PlayersCharacterData;
    }

    public static AllPlayerCharacterData getCharacterSavedData(MinecraftServer server)
    {
        class_3218 level = server.method_3847(class_3218.field_25179);
        // Without that level, a fresh empty instance is returned that was not obtained from
        // storage.
        if (level == null)
            return new AllPlayerCharacterData(new HashMap<>());
        class_26 storage = level.method_17983();
        return storage.method_17924(AllPlayerCharacterData::createSaveData, () -> new AllPlayerCharacterData(new HashMap<>()), "playercharacterdata");
    }


    /**
     * Keys carry over unchanged, so each entry written by method_75 comes back under the same key.
     */
    static AllPlayerCharacterData createSaveData(class_2487 compound) {
        final Map<String, PlayerCharacterData> data = new HashMap<>();
        for (String key : compound.method_10541()) {
            data.put(key, new PlayerCharacterData(compound.method_10562(key)));
        }
        return new AllPlayerCharacterData(data);
    }

    public static class PlayerCharacterData {

        /**
         * The constructor taking a list stores the given list itself, and final fixes only the
         * reference, not the contents.
         */
        @NotNull
        public final List<String> DesignatedCharacters;

        @Nullable
        public String CurrentCharacter = null;

        public PlayerCharacterData(@NotNull List<String> designatedCharacters) {
            this.DesignatedCharacters = designatedCharacters;
        }

        /**
         * A missing DesignatedCharacters gives an empty list, and a missing CurrentCharacter
         * leaves it null.
         */
        public PlayerCharacterData(class_2487 compoundTag) {
            List<String> values = new ArrayList<>();
            if(compoundTag.method_10545("DesignatedCharacters"))
            {
                // The list is read with element type 8, and each element's method_10714 text is
                // added in order.
                class_2499 list = compoundTag.method_10554("DesignatedCharacters", 8);
                for (class_2520 tag : list) {
                    values.add(tag.method_10714());
                }
            }
            this.DesignatedCharacters = values;
            if(compoundTag.method_10545("CurrentCharacter")) {
                this.CurrentCharacter = compoundTag.method_10558("CurrentCharacter");
            }
        }

        public class_2487 serializeNBT() {
            class_2487 compoundTag = new class_2487();
            class_2499 listTag = new class_2499();
            for (String designatedCharacter : DesignatedCharacters) {
                listTag.add(class_2519.method_23256(designatedCharacter));
            }
            compoundTag.method_10566("DesignatedCharacters",listTag);
            // An empty string is passed in place of a null CurrentCharacter, so the key is always
            // written.
            compoundTag.method_10582("CurrentCharacter", this.CurrentCharacter == null ? "" : this.CurrentCharacter);
            return compoundTag;
        }
    }
}
