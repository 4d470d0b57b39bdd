/*
 * Server post-tick work that drains queues filled elsewhere. Each player in PlayersToSendPacket
 * gets a ScreenCacheUpdatePacket listing their designated characters. Each entry in
 * ChangePlayersCharacter switches that player's current character: the old character's items are
 * undone, the new ones are applied, and the result is saved. Edits held in
 * Yourcharacter.CharacterCache are then merged into the saved character map. The first two queues
 * are cleared after processing, while CharacterCache is only read here.
 */
package net.telvevex.yourcharacter.events;

import dev.architectury.event.events.common.TickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.AllPlayerCharacterData;
import net.telvevex.yourcharacter.core.CharacterSaveData;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.CharacterItemType;
import net.telvevex.yourcharacter.networking.PacketManager;
import net.telvevex.yourcharacter.networking.ScreenCacheUpdatePacket;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ServerEvents {
    /**
     * Players waiting for a screen-cache packet; a player listed twice gets two packets.
     * SendCacheToPlayers empties the whole list.
     */
    public final static List<class_1657> PlayersToSendPacket = new ArrayList<>();
    /**
     * Maps a player to the string key of the character to switch to; a second request for the same
     * player before the tick replaces the first.
     */
    public static final HashMap<class_1657, String> ChangePlayersCharacter = new HashMap<>();

    public static void registerEvents() {
        TickEvent.SERVER_POST.register(ServerEvents::OnTick);
    }

    private static void OnTick(MinecraftServer minecraftServer) {
        if (!PlayersToSendPacket.isEmpty()) {
            SendCacheToPlayers(minecraftServer);
        }

        if (!ChangePlayersCharacter.isEmpty()) {
            // Both saved-data objects are fetched once and shared across all queued changes, so
            // the single SaveNewCharacters call below persists every change together.
            Map<String, RPCharacter> characters = CharacterSaveData.getCharacterSavedData(minecraftServer).getCharacters();
            AllPlayerCharacterData characterSavedData = AllPlayerCharacterData.getCharacterSavedData(minecraftServer);

            ChangePlayersCharacter.forEach((player, rpCharacter) -> ChangeCharacter(minecraftServer, characters, characterSavedData, player, rpCharacter));

            characterSavedData.SaveNewCharacters();
            ChangePlayersCharacter.clear();
        }
        if (Yourcharacter.CharacterCache.isEmpty()) return;
        CharacterSaveData characterSavedData = CharacterSaveData.getCharacterSavedData(minecraftServer);
        Map<String, RPCharacter> characters = characterSavedData.getCharacters();
        // Example: a cache of {A: Delete 0, B: Delete 1} adds or replaces A in the saved map and
        // removes B by key.
        Yourcharacter.CharacterCache.forEach((k, v) -> {
            // Deleted
            if (v.Delete.method_10698() != 0) {
                characters.remove(k);
                return;
            }

            // Updated
            characters.put(k, v);
        });
        // The whole merged map is written back on every tick while the cache is non-empty.
        characterSavedData.SaveNewCharacters(characters);
    }

    /**
     * The queued player is resolved again through method_3760().method_14602 using its method_5667
     * value. If that lookup or the character key yields null, the change is dropped without
     * notice. Otherwise empty data is created for a new player name, the previous character's
     * items are removed, and the new key is recorded. Each item's OnSet then runs, and the
     * character is cached under the player's method_5667 value.
     */
    private static void ChangeCharacter(MinecraftServer minecraftServer, Map<String, RPCharacter> characters, AllPlayerCharacterData characterSavedData, class_1657 player, String rpCharacterString) {
        class_3222 serverPlayer = minecraftServer.method_3760().method_14602(player.method_5667());
        if (serverPlayer == null) return;
        String serverPlayerStr = serverPlayer.method_5477().getString();
        RPCharacter rpCharacterToChangeTo = characters.get(rpCharacterString);
        if (rpCharacterToChangeTo == null) return;
        Map<String, AllPlayerCharacterData.PlayerCharacterData> data = characterSavedData.getData();
        // Player data is keyed by the method_5477 name string, not by the value used for the
        // lookup above.
        AllPlayerCharacterData.PlayerCharacterData playerCharacterData = data.computeIfAbsent(serverPlayerStr, k -> new AllPlayerCharacterData.PlayerCharacterData(new ArrayList<>()));

        // A null or empty CurrentCharacter means there is nothing to undo.
        if (playerCharacterData.CurrentCharacter != null && !playerCharacterData.CurrentCharacter.isEmpty()) {
            RemoveCurrentCharacter(minecraftServer, characters, playerCharacterData, serverPlayer);
        }

        playerCharacterData.CurrentCharacter = rpCharacterString;
        for (CharacterItem characterItem : rpCharacterToChangeTo.CharacterItems) {
            characterItem.OnSet(serverPlayer, minecraftServer);
        }

        Yourcharacter.PlayerCharacterCache.put(serverPlayer.method_5667(), rpCharacterToChangeTo);
    }

    /**
     * If the stored key no longer maps to a character, for example after the cache merge removed
     * it, the removal hook of every CharacterItemType runs because the exact items are unknown.
     * Otherwise only that character's own items get OnRemove.
     */
    private static void RemoveCurrentCharacter(MinecraftServer minecraftServer, Map<String, RPCharacter> characters, AllPlayerCharacterData.PlayerCharacterData playerCharacterData, class_3222 serverPlayer) {
        RPCharacter rpCharacter = characters.get(playerCharacterData.CurrentCharacter);

        if (rpCharacter == null) {
            // Remove items for NULL character
            for (CharacterItemType value : CharacterItemType.values()) {
                value.OnRemove.Remove(minecraftServer, serverPlayer);
            }
        } else {
            for (CharacterItem characterItem : rpCharacter.CharacterItems) {
                characterItem.OnRemove(serverPlayer, minecraftServer);
            }
        }
    }

    /**
     * Each queued player who is still found and has saved data gets an array built in
     * DesignatedCharacters order. A key missing from the character map leaves null at its index.
     * Example: designated [A, X] with only A saved gives [A's character, null]. Players not found
     * or without data are skipped, but the final clear still removes them.
     */
    private static void SendCacheToPlayers(MinecraftServer minecraftServer) {
        Map<String, AllPlayerCharacterData.PlayerCharacterData> playerCharacters = AllPlayerCharacterData.getCharacterSavedData(minecraftServer).getData();
        Map<String, RPCharacter> characters = CharacterSaveData.getCharacterSavedData(minecraftServer).getCharacters();

        for (class_1657 player : PlayersToSendPacket) {
            class_3222 serverPlayer = minecraftServer.method_3760().method_14602(player.method_5667());
            if (serverPlayer == null) {
                continue;
            }
            if (!playerCharacters.containsKey(serverPlayer.method_5477().getString())) {
                continue;
            }
            AllPlayerCharacterData.PlayerCharacterData playerData = playerCharacters.get(serverPlayer.method_5477().getString());
            RPCharacter[] rpCharacters = new RPCharacter[playerData.DesignatedCharacters.size()];
            for (int i = 0; i < playerData.DesignatedCharacters.size(); i++) {
                rpCharacters[i] = characters.get(playerData.DesignatedCharacters.get(i));
            }
            PacketManager.ScreenCache.sendToPlayer(serverPlayer, new ScreenCacheUpdatePacket(rpCharacters));
        }
        PlayersToSendPacket.clear();
    }
}
