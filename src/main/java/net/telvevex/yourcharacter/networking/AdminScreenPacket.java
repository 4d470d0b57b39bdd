package net.telvevex.yourcharacter.networking;

import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.events.ClientEvents;
import net.telvevex.yourcharacter.screens.AdminScreen;
import net.minecraft.class_2487;
import net.minecraft.class_2540;

/**
 * Server-to-client packet carrying characters keyed by name. On arrival the client's cache is
 * replaced and the admin screen is queued.
 */
public class AdminScreenPacket {
    // Instead of passing a massive list of two sets of data this just sends the NBT to client and client side parses back into RPCharacters
    public final Map<String, RPCharacter> RPCharacters;

    public AdminScreenPacket(final class_2540 buf){
        var nbt = buf.method_10798();
        RPCharacters = new HashMap<>();
        // Each top-level key of the compound becomes a map key, so names sent by encode come back
        // unchanged.
        for(var key:nbt.method_10541()) RPCharacters.put(key, new RPCharacter(nbt.method_10562(key)));
    }
    public AdminScreenPacket(final RPCharacter[] chars){
        var characterHashMap = new HashMap<String, RPCharacter>();
        // Characters sharing a name collapse to the last one in the array. A null entry would
        // throw here.
        for(var item:chars) characterHashMap.put(item.Name.method_10714(), item);
        RPCharacters = characterHashMap;
    }
    public AdminScreenPacket(final Map<String, RPCharacter> chars){
        RPCharacters = chars;
    }
    public void encode(final class_2540 buf){
        var nbt = new class_2487();
        RPCharacters.forEach((k,v) -> nbt.method_10566(k,v.serializeNBT()));  // Converts the character list to nbt
        buf.method_10794(nbt);   // writes list of (string, CharacterData) to buf
    }
    public void apply(final Supplier<NetworkManager.PacketContext> contextSupplier){
        // Cleared first so characters missing from this packet are dropped, not left stale.
        Yourcharacter.CharacterCache.clear();
        Yourcharacter.CharacterCache.putAll(RPCharacters);  // puts all character information in the client cache
        var adminScreen = new AdminScreen();

        var rpCharacters = new ArrayList<RPCharacter>();
        // Order follows HashMap iteration, not the order the server built the map in.
        RPCharacters.forEach((k,v) -> rpCharacters.add(v));
        adminScreen.adminScreenData.RPCharacters.addAll(rpCharacters);
        ClientEvents.ScreenToOpenOnNextTick.set(adminScreen);
    }
}
