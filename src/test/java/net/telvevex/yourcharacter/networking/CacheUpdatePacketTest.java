/*
 * Checks that applying a CacheUpdatePacket fills Yourcharacter.CharacterCache only when the
 * sending player has permission level 1 or more.
 */
package net.telvevex.yourcharacter.networking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.UUID;

import dev.architectury.networking.NetworkManager;
import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.minecraft.class_2519;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CacheUpdatePacketTest {

    @Test
    void aSenderBelowPermissionLevelOneIsIgnored() {
        CacheUpdatePacket packet = new CacheUpdatePacket(new RPCharacter[]{new RPCharacter(class_2519.method_23256("Giant"))});
        class_3222 player = new class_3222(null, UUID.randomUUID(), "Alex", 0);
        NetworkManager.PacketContext context = () -> player;

        packet.apply(() -> context);
        // CharacterCache is static, so this check holds only if nothing earlier filled it; level 0
        // must leave it empty.
        assertTrue(Yourcharacter.CharacterCache.isEmpty());

        // The same player raised to level 1 gets the character added, keyed by its name Giant.
        player.permissionLevel = 1;
        packet.apply(() -> context);
        assertEquals(Set.of("Giant"), Yourcharacter.CharacterCache.keySet());
    }
}
