// Stand-in for Minecraft's CommandSourceStack (class_2168), written for the yourcharacter mod's
// build: a command run by a player, or by the server when player is null.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int permissionLevel;

    public class_2168(MinecraftServer server, class_3222 player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean method_43737() {
        return player != null;
    }

    public class_3222 method_44023() {
        return player;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public void method_9213(class_2561 message) {
        System.out.println("[failure] " + message.getString());
    }
}
