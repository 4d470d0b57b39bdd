/*
 * Keeps applied characters in step with the player lifecycle. On join, the saved current character
 * is loaded by player name. On quit, the cached character is unloaded, and on respawn each of its
 * items gets OnRespawn. Every eleventh server tick, each item of each cached character gets OnTick
 * for players still found. The quit, respawn and tick hooks all read
 * Yourcharacter.PlayerCharacterCache keyed by method_5667.
 */
package net.telvevex.yourcharacter.events;

import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.concurrent.atomic.AtomicInteger;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.AllPlayerCharacterData;
import net.telvevex.yourcharacter.core.CharacterSaveData;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

public class ServerListenerEvents {

    public static void registerEvents() {
        TickEvent.SERVER_POST.register(ServerListenerEvents::OnTick);
        PlayerEvent.PLAYER_JOIN.register(ServerListenerEvents::OnJoin);
        PlayerEvent.PLAYER_QUIT.register(ServerListenerEvents::OnQuit);
        PlayerEvent.PLAYER_RESPAWN.register(ServerListenerEvents::OnRespawn);
    }

    private static void OnRespawn(class_3222 serverPlayer, boolean alive) {
        RPCharacter rpCharacter = Yourcharacter.PlayerCharacterCache.get(serverPlayer.method_5667());
        if (rpCharacter == null) return;
        for (CharacterItem characterItem : rpCharacter.CharacterItems) {
            characterItem.OnRespawn(serverPlayer, serverPlayer.field_13995);
        }
    }

    private static void OnQuit(class_3222 serverPlayer) {
        MinecraftServer server = serverPlayer.field_13995;
        RPCharacter rpCharacter = Yourcharacter.PlayerCharacterCache.get(serverPlayer.method_5667());
        if (rpCharacter == null) return;
        rpCharacter.unload(serverPlayer, server);
    }

    private static void OnJoin(class_3222 serverPlayer) {
        MinecraftServer server = serverPlayer.field_13995;
        CharacterSaveData characterSavedData = CharacterSaveData.getCharacterSavedData(server);
        AllPlayerCharacterData AllPlayerData = AllPlayerCharacterData.getCharacterSavedData(server);
        AllPlayerCharacterData.PlayerCharacterData playerCharacterData = AllPlayerData.getData().get(serverPlayer.method_5477().getString());
        // Players with no saved entry, or whose current character key is absent or unknown, get
        // nothing loaded.
        if (playerCharacterData == null) return;
        RPCharacter rpCharacter = characterSavedData.getCharacters().get(playerCharacterData.CurrentCharacter);
        if (rpCharacter == null) return;
        rpCharacter.load(serverPlayer, server);
    }

    /**
     * Counts ticks since the last item tick; shared across every OnTick call.
     */
    protected static AtomicInteger counter = new AtomicInteger(0);

    private static void OnTick(MinecraftServer minecraftServer) {
        // Character items are only ticked on every eleventh server tick
        if (counter.getAndIncrement() < 10) return;
        // Values 0 to 9 return early and the value 10 runs the items before this reset, giving an
        // eleven-tick cycle.
        counter.set(0);
        class_3324 playerList = minecraftServer.method_3760();

        Yourcharacter.PlayerCharacterCache.forEach((k, v) -> {
            class_3222 player = playerList.method_14602(k);
            // Cached entries for players no longer found are skipped this cycle, not removed.
            if (player == null) return;
            for (CharacterItem characterItem : v.CharacterItems) {
                characterItem.OnTick(player, minecraftServer);
            }
        });
    }
}
