package net.telvevex.yourcharacter.core.characteritems;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * All hooks default to doing nothing, so an item overrides only the events it reacts to. Hooks
 * take the player first and the server second, the reverse of CharacterItemType.OnRemove.
 */
public interface CharacterItemEventListener {
    /**
     * When the item is set on the player
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnSet(class_3222 serverPlayer, MinecraftServer server) {}
    /**
     * When the item is removed from the player
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnRemove(class_3222 serverPlayer, MinecraftServer server) {}
    /**
     * When the player joins a world.
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnLoad(class_3222 serverPlayer, MinecraftServer server) {}
    /**
     * When the player leaves a world.
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnUnload(class_3222 serverPlayer, MinecraftServer server) {}
    /**
     * When the player dies
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnDie(class_3222 serverPlayer, MinecraftServer server) {}
    /**
     * When the player respawns
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnRespawn(class_3222 serverPlayer, MinecraftServer server) {}
    /**
     * Periodic tick.
     * @param serverPlayer the player
     * @param server the server
     */
    default void OnTick(class_3222 serverPlayer, MinecraftServer server) {}

}
