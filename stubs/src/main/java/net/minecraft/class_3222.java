// Stand-in for Minecraft's ServerPlayer (class_3222), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;

    public class_3222(MinecraftServer server, UUID uuid, String name, int permissionLevel) {
        super(uuid, name, permissionLevel);
        this.field_13995 = server;
    }
}
