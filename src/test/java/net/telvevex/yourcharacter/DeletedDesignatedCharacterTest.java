/*
 * Checks that the character menu still opens and lists the remaining designated characters after
 * one of them is removed from the saved characters.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.telvevex.yourcharacter.core.CharacterSaveData;

import org.junit.jupiter.api.Test;

class DeletedDesignatedCharacterTest extends HostTest {

    @Test
    void jStillListsTheOthersOnceADesignatedCharacterIsDeleted() {
        run("/yourcharacter clear", "/yourcharacter designate Toffee Player", "/yourcharacter designate Peppermint Player");
        // Removes Peppermint from the saved map only; the player's designation list is not
        // touched.
        characters().remove("Peppermint");
        CharacterSaveData.getCharacterSavedData(host.server).SaveNewCharacters(characters());

        run("key 74", "tick");

        assertEquals("Character Menu", title());
        assertEquals(List.of("Toffee", "Unimplimented Description"), drawn());
    }
}
