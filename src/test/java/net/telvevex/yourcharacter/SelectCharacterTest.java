/*
 * Checks that clicking a designated character in the character menu makes it the current one on
 * the next tick and swaps the previous character's effects and scale for its own.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.telvevex.yourcharacter.core.characteritems.Operation;

import org.junit.jupiter.api.Test;

class SelectCharacterTest extends HostTest {

    @Test
    void clickingACharacterSetsItAndItsItemsActAfterTheNextTick() {
        save(TestCharacters.character("Giant", "minecraft:strength", 1, Operation.Add, 0.5F));
        save(TestCharacters.character("Dwarf", "minecraft:speed", 0, Operation.Multiply, 0.5F));
        run("/yourcharacter designate Giant Player", "/yourcharacter designate Dwarf Player", "key 74", "tick");

        clickRow("The Giant");
        assertNull(playerData().CurrentCharacter);
        run("tick");
        assertEquals("Giant", playerData().CurrentCharacter);
        assertEquals(1, amplifier("minecraft:strength"));
        assertEquals(1.5F, scale("pehkui:height"));

        clickRow("The Dwarf");
        run("tick");
        assertEquals("Dwarf", playerData().CurrentCharacter);
        assertNull(amplifier("minecraft:strength"));
        assertEquals(0, amplifier("minecraft:speed"));
        // Dwarf's Multiply by 0.5 takes the height from 1 to 0.5, where Giant's Add of 0.5 gave
        // 1.5; Giant's strength effect is gone.
        assertEquals(0.5F, scale("pehkui:height"));
    }
}
