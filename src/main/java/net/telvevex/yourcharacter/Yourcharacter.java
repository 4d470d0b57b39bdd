/*
 * Holds the mod id, the logger and the shared static caches. init does server-side setup in a
 * fixed order: packets, commands, then both event sets, and then it probes for Pehkui. clientInit
 * registers key binds and client events. PlayerCharacterCache is keyed by player UUID and is
 * filled and emptied by RPCharacter.load and unload.
 */
package net.telvevex.yourcharacter;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.telvevex.yourcharacter.core.Layer;
import net.telvevex.yourcharacter.core.Preset;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.events.ClientEvents;
import net.telvevex.yourcharacter.events.ServerEvents;
import net.telvevex.yourcharacter.events.ServerListenerEvents;
import net.telvevex.yourcharacter.misc.KeyBinds;
import net.telvevex.yourcharacter.misc.YourCharacterCommands;
import net.telvevex.yourcharacter.networking.PacketManager;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Yourcharacter {
    public static final String MOD_ID = "yourcharacter";

    public static Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static HashMap<String, RPCharacter> CharacterCache = new HashMap<>();
    public static HashMap<String, Layer> LayerCache = new HashMap<>();
    public static HashMap<String, Preset> PresetCache = new HashMap<>();
    /**
     * Holds one entry per player with a character loaded, and its value is the RPCharacter whose
     * items were last loaded onto them.
     */
    public static HashMap<UUID, RPCharacter> PlayerCharacterCache = new HashMap<>();

    public static AtomicBoolean IsPehkuiLoaded = new AtomicBoolean(false);

    public static void init() {
        PacketManager.register();
        YourCharacterCommands.register();
        ServerEvents.registerEvents();
        ServerListenerEvents.registerEvents();
        try {
            // Any exception, including the missing-class case, leaves the flag false, so Pehkui
            // counts as loaded only when this class resolves.
            Class.forName("virtuoel.pehkui.Pehkui");
            IsPehkuiLoaded.set(true);
        }catch (Exception ignored){}
        LOGGER.info("Is Pehkui Loaded: " + IsPehkuiLoaded.get());
    }

    public static void clientInit() {
        KeyBinds.register();
        ClientEvents.registerEvents();
    }

    public static class_2960 resource(String name) {
        // e.g. resource("x") builds a class_2960 from "yourcharacter" and "x".
        return new class_2960(MOD_ID, name);
    }
}
