/*
 * Checks that CacheUpdatePacket, ScreenCacheUpdatePacket and AdminScreenPacket each encode a
 * character to bytes and decode an equal one from them, with the Delete field set as well.
 */
package net.telvevex.yourcharacter.networking;

import static net.telvevex.yourcharacter.TestCharacters.assertSameCharacter;

import java.util.Map;

import net.telvevex.yourcharacter.TestCharacters;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.minecraft.class_2481;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class PacketRoundTripTest {

    @Test
    void charactersComeBackFromEachPacketsBytes() {
        RPCharacter character = TestCharacters.character("Giant", "minecraft:strength", 2, Operation.Multiply, 1.5F);
        character.Delete = class_2481.method_23234(true);

        // Each packet writes into a fresh buffer and is decoded from a new buffer built from those
        // bytes, so decoding sees only what encode wrote.
        class_2540 buf = new class_2540();
        new CacheUpdatePacket(new RPCharacter[]{character}).encode(buf);
        assertSameCharacter(character, new CacheUpdatePacket(new class_2540(buf.toByteArray())).RPCharacters[0]);

        buf = new class_2540();
        new ScreenCacheUpdatePacket(new RPCharacter[]{character}).encode(buf);
        assertSameCharacter(character, new ScreenCacheUpdatePacket(new class_2540(buf.toByteArray())).RPCharacters[0]);

        buf = new class_2540();
        // AdminScreenPacket carries a map keyed by name rather than an array, so the decoded
        // character is looked up as Giant.
        new AdminScreenPacket(Map.of("Giant", character)).encode(buf);
        assertSameCharacter(character, new AdminScreenPacket(new class_2540(buf.toByteArray())).RPCharacters.get("Giant"));
    }
}
