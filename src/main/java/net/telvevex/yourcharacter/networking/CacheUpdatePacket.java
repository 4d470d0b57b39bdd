package net.telvevex.yourcharacter.networking;

import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;

/**
 * Client-to-server packet whose contents replace the whole server cache.
 */
public class CacheUpdatePacket {
    public final RPCharacter[] RPCharacters;

    public CacheUpdatePacket(final class_2540 buf){
        RPCharacter[] chars;     // falls back to an empty array if the packet can't be read
        try {
            final var nbt = buf.method_10798();
            // Each entry is cast to class_2487 below, the type encode adds, so the element type
            // asked for here must match it.
            var list = nbt.method_10554("characters", 10);
            var RPCharacters = new ArrayList<RPCharacter>();
            for (var item : list) RPCharacters.add(new RPCharacter((class_2487)item));
            chars = new RPCharacter[RPCharacters.size()];
            for(int i = 0; i < RPCharacters.size(); i++) chars[i] = RPCharacters.get(i);
        }catch (Exception e){
            Yourcharacter.LOGGER.error(e.toString());
            chars = new RPCharacter[0];
        }
        RPCharacters = chars;
    }
    public CacheUpdatePacket(final RPCharacter[] chars){
        this.RPCharacters = chars;
    }

    public void encode(final class_2540 buf){
        var list = new class_2499();
        // A null element would throw here, while apply skips nulls.
        for(var character:RPCharacters) list.add(character.serializeNBT());
        var nbt = new class_2487();
        nbt.method_10566("characters", list);
        buf.method_10794(nbt);   // writes list of (string, CharacterData) to buf
    }
    public void apply(final Supplier<NetworkManager.PacketContext> contextSupplier){
        // Checked before the cache is touched, so a sender failing method_5687(1) changes nothing.
        final var accessError = !contextSupplier.get().getPlayer().method_5687(1);
        if (accessError) return;  // If someone is clicking the button but they don't have permission just ignores packet
        Yourcharacter.CharacterCache.clear();     // clears the Server cache, so old or deleted characters aren't used
        for(var character:RPCharacters) if(character != null) Yourcharacter.CharacterCache.put(character.Name.method_10714(), character);  // caches each character by its name
    }
}
