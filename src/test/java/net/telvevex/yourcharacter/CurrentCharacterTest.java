/*
 * Checks that the chosen character's items stay applied through ticks and respawn, and that the
 * player's entry in Yourcharacter.PlayerCharacterCache is dropped on leave and restored on join
 * without a screen opening.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.telvevex.yourcharacter.core.characteritems.Operation;

import org.junit.jupiter.api.Test;

class CurrentCharacterTest extends HostTest {

    @Test
    void theCurrentCharactersItemsFollowTicksRespawnLeaveAndJoin() {
        save(TestCharacters.character("Giant", "minecraft:strength", 1, Operation.Add, 0.5F));
        pick("Giant", "The Giant");

        // method_6012 is called on the player first; after tick 11 the strength effect with
        // amplifier 1 must be on the player.
        host.player().method_6012();
        run("tick 11");
        assertEquals(1, amplifier("minecraft:strength"));

        run("respawn");
        assertEquals(1.5F, scale("pehkui:height"));

        run("leave");
        assertFalse(Yourcharacter.PlayerCharacterCache.containsKey(host.player().method_5667()));
        run("join");
        assertEquals("Giant", Yourcharacter.PlayerCharacterCache.get(host.player().method_5667()).Name.method_10714());
        assertNull(host.screen());
    }
}
