// Stand-in for Minecraft's MinecraftServer, written for the yourcharacter mod's build: one
// overworld whose saved data lives in the world folder, a player list and the effect registry.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7780;
import net.minecraft.class_7924;

public class MinecraftServer {
    private static final String[] EFFECTS = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health",
            "instant_damage", "jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing",
            "invisibility", "blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost",
            "absorption", "saturation", "glowing", "levitation", "luck", "unluck", "slow_falling", "conduit_power",
            "dolphins_grace", "bad_omen", "hero_of_the_village", "darkness"};

    private final class_3218 overworld;
    private final class_3324 playerList = new class_3324();
    private final class_7780 registries;

    public MinecraftServer(Path worldFolder) {
        overworld = new class_3218(worldFolder.resolve("data"));
        class_2378<class_1291> effects = new class_2378<>();
        // Only mob effects are registered; the game's registry access holds every registry.
        for (String effect : EFFECTS) effects.register(new class_2960(effect), new class_1291(new class_2960(effect)));
        class_5455 access = new class_5455();
        access.put(class_7924.field_41208, effects);
        registries = new class_7780(access);
    }

    public class_3218 method_3847(class_5321<class_3218> key) {
        // Only the overworld key gives a level; the nether, the end and any other dimension give
        // null.
        return class_3218.field_25179.equals(key) ? overworld : null;
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public class_7780 method_46221() {
        return registries;
    }

    /** (host) Writes the saved data that changed. */
    public void save() {
        overworld.method_17983().save();
    }
}
