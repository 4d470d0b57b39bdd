/*
 * Checks that the clear command aimed at a player removes all status effects and sets the height
 * scale back to 1.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.telvevex.yourcharacter.core.characteritems.Operation;

import org.junit.jupiter.api.Test;

class ClearPlayerCommandTest extends HostTest {

    @Test
    void clearPlayerRemovesEveryEffectAndScale() {
        save(TestCharacters.character("Giant", "minecraft:strength", 1, Operation.Add, 0.5F));
        pick("Giant", "The Giant");
        assertEquals(1, amplifier("minecraft:strength"));
        // The Add operation with 0.5 takes the height from 1 to 1.5.
        assertEquals(1.5F, scale("pehkui:height"));

        run("/yourcharacter clear Player");

        assertTrue(host.player().getEffects().isEmpty());
        assertEquals(1F, scale("pehkui:height"));
    }
}
