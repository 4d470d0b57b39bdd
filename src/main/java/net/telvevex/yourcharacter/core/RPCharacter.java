/*
 * A character has a name, a display name, a description, a Delete flag and an array of
 * CharacterItem parts that apply themselves to a player. serializeNBT and the tag constructor
 * round-trip these fields, and each item is rebuilt from its Type string through
 * CharacterItemUtility.GetCharacterItem. load and unload swap characters on a player through
 * Yourcharacter.PlayerCharacterCache, which keeps at most one per UUID.
 */
package net.telvevex.yourcharacter.core;

import java.util.ArrayList;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.CharacterItemType;
import net.telvevex.yourcharacter.core.characteritems.CharacterItemUtility;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class RPCharacter implements NBTSerializable {

    ////// DATA //////

    public class_2519 Name;
    public class_2519 DisplayName;
    public class_2519 Description = class_2519.method_23256("Unimplimented Description");

    public class_2481 Delete = class_2481.field_21026;

    // character items are anything that the player would expect to be saved to their character. These include inventory, xp, skills ect.
    public CharacterItem[] CharacterItems = new CharacterItem[0];

    public boolean edited = false;

    public RPCharacter(class_2519 name) {
        this.Name = name;
        this.DisplayName = name;
    }

    /**
     * All state comes from deserializeNBT, and a null tag leaves every field at its declared
     * default, so Name and DisplayName stay null.
     */
    public RPCharacter(class_2487 compoundTag) {
        this.deserializeNBT(compoundTag);
    }

    @Override
    public class_2487 serializeNBT() {

        class_2487 compoundTag = new class_2487();
        // A null Name is written as the string "Null", so the Name key is always present.
        if(this.Name != null)
        {
            compoundTag.method_10566("Name", this.Name);
        } else compoundTag.method_10582("Name", "Null");
        if(this.DisplayName != null)
            compoundTag.method_10566("DisplayName", this.DisplayName);
        if(this.Description != null)
            compoundTag.method_10566("Description",this.Description);
        if(this.Delete != null)
            compoundTag.method_10566("Delete",this.Delete);

        class_2499 characterItems = new class_2499();

        // Null slots left by unreadable items are skipped, so the written list can be shorter than
        // the array.
        for (CharacterItem characterItem : CharacterItems) {
            if(characterItem == null) continue;
            characterItems.add(characterItem.serializeNBT());
        }
        compoundTag.method_10566("CharacterItems", characterItems);
        return compoundTag;
    }

    @Override
    public void deserializeNBT(class_2487 tag) {

        if(tag == null)
            return;

        // Null results get fallbacks below: DisplayName takes Name, Description an empty string
        // value, and Delete method_23234(false).
        this.Name = (class_2519) tag.method_10580("Name");
        this.DisplayName = (class_2519) tag.method_10580("DisplayName");
        if(this.DisplayName == null)
            this.DisplayName = this.Name;
        this.Description = (class_2519) tag.method_10580("Description");
        if(this.Description == null)
            this.Description = class_2519.method_23256("");
        this.Delete = (class_2481) tag.method_10580("Delete");
        if(this.Delete == null)
            this.Delete = class_2481.method_23234(false);

        // Returning early on an empty list keeps CharacterItems as it was, which for a new object
        // is the empty array.
        class_2499 characterItems = tag.method_10554("CharacterItems", 10);

        // if there aren't any character items, doesn't make sense to loop just end now
        if(characterItems.isEmpty())
            return;

        // These names are checked before valueOf, so unknown Type strings are skipped instead of
        // throwing.
        ArrayList<String> values = new ArrayList<>();
        for(CharacterItemType value : CharacterItemType.values()) {
            values.add(value.name());
        }

        // The array matches the list length, so a skipped item leaves a null slot: three entries
        // whose second has an empty Type give [item, null, item].
        this.CharacterItems = new CharacterItem[characterItems.size()];

        for (int i = 0; i < characterItems.size(); i++) {
            class_2487 characterItemNBT = (class_2487) characterItems.method_10534(i);
            String type = characterItemNBT.method_10558("Type");

            if(type.isEmpty())
                continue;

            // Errors from GetCharacterItem are logged and leave that slot null, and the remaining
            // entries still load.
            try{
                if (values.contains(type)) {
                    CharacterItemType Type = CharacterItemType.valueOf(type);
                    CharacterItems[i] = CharacterItemUtility.GetCharacterItem(Type, characterItemNBT);
                }
            }catch (Exception error) {
                Yourcharacter.LOGGER.error(error.toString());
            }
        }
    }



    /**
     * The player's current character is unloaded first, then this character's items run OnLoad,
     * and the cache entry is written last.
     */
    public void load(class_3222 player, MinecraftServer server) {
        // unload the current character
        if(Yourcharacter.PlayerCharacterCache.containsKey(player.method_5667()))
        {
            unload(player, server);
        }

        for (CharacterItem characterItem : CharacterItems) {
            if(characterItem == null) continue;
            characterItem.OnLoad(player, server);
        }
        Yourcharacter.PlayerCharacterCache.put(player.method_5667(), this);
    }

    public void unload(class_3222 player, MinecraftServer server) {
        if(!Yourcharacter.PlayerCharacterCache.containsKey(player.method_5667())) return;

        // Iterates the cached character's items whichever instance unload is called on, and the
        // entry is removed only after every OnUnload has run.
        for (CharacterItem characterItem : Yourcharacter.PlayerCharacterCache.get(player.method_5667()).CharacterItems) {
            if(characterItem == null) continue;
            characterItem.OnUnload(player, server);
        }
        Yourcharacter.PlayerCharacterCache.remove(player.method_5667());
    }

    public static void clearCharacters(class_3222 serverPlayer, MinecraftServer minecraftServer) {
        // Runs OnRemove for every CharacterItemType regardless of the loaded character, and leaves
        // PlayerCharacterCache untouched.
        for(CharacterItemType value : CharacterItemType.values()) {
            value.OnRemove.Remove(minecraftServer, serverPlayer);
        }
    }
}
