// Stand-in for Minecraft's PlayerList (class_3324), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 player : players) if (player.method_5667().equals(uuid)) return player;
        return null;
    }

    /** (host) */
    public class_3222 getPlayerByName(String name) {
        // Case must match here; Minecraft's getPlayerByName ignores case.
        for (class_3222 player : players) if (player.method_5477().getString().equals(name)) return player;
        return null;
    }

    /** (host) */
    public List<class_3222> getPlayers() {
        return players;
    }
}
