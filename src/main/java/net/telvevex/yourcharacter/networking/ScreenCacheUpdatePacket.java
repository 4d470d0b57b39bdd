/*
 * Sends a set of characters to the client inside one NBT compound under a "characters" list. The
 * receiver rebuilds them into an array, replaces its whole character cache with them keyed by
 * name, and queues a CharacterScreen to open on the next tick.
 */
package net.telvevex.yourcharacter.networking;

import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.events.ClientEvents;
import net.telvevex.yourcharacter.screens.CharacterScreen;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;

public class ScreenCacheUpdatePacket {
    public final RPCharacter[] RPCharacters;

    public ScreenCacheUpdatePacket(class_2540 buf){
        final var nbt = buf.method_10798();
        // Tag type 10 asks for compound entries, which is what lets the cast below hold.
        var list = nbt.method_10554("characters", 10);
        var RPCharacters = new ArrayList<RPCharacter>();
        for (var item : list) RPCharacters.add(new RPCharacter((class_2487)item));
        this.RPCharacters = new RPCharacter[RPCharacters.size()];
        for(int i = 0; i < RPCharacters.size(); i++) this.RPCharacters[i] = RPCharacters.get(i);
    }
    public ScreenCacheUpdatePacket(final RPCharacter[] chars){
        this.RPCharacters = chars;
    }
    public void encode(final class_2540 buf){
        var list = new class_2499();
        // Null slots are skipped, so the decoded array can be shorter than the one sent and never
        // holds nulls.
        for(var character:this.RPCharacters) if(character != null) list.add(character.serializeNBT());
        var nbt = new class_2487();
        nbt.method_10566("characters", list);
        buf.method_10794(nbt);   // writes list of (string, CharacterData) to buf
    }
    public void apply(final Supplier<NetworkManager.PacketContext> contextSupplier){
        // Clearing first drops characters missing from this packet; two characters with the same
        // name leave only the later one cached.
        Yourcharacter.CharacterCache.clear();
        for(var character:this.RPCharacters) if(character != null) Yourcharacter.CharacterCache.put(character.Name.method_10714(), character);  // caches each character by its name
        ClientEvents.ScreenToOpenOnNextTick.set(new CharacterScreen());
    }
}
