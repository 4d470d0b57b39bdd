/*
 * Checks the two-step delete prompt on an admin list row: No at either prompt keeps the character,
 * and only Yes twice moves it from RPCharacters to RPCharactersToDelete with its Delete value set
 * to 1.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.screens.widgets.AdminCharacterScrollWidget;

import org.junit.jupiter.api.Test;

class DeleteCharacterTest extends HostTest {
    /**
     * Positions of the Yes and No answers on the prompt, in GUI pixels.
     */
    static final int YES_X = 190, NO_X = 230, ANSWER_Y = 135;

    @Test
    void aCharactersDeleteStripAsksTwiceAndOnlyYesAndYesRemovesIt() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        RPCharacter first = ((AdminCharacterScrollWidget) panel()).localCharacters.get(0);
        String name = first.DisplayName.method_10714();

        // DELETE_X equals PREVIOUS_X, but aimed at row 0 instead of BOTTOM_Y it hits the row's
        // delete strip.
        click(DELETE_X, row(0));
        assertEquals(List.of("Are you sure you want to delete " + name + "."), drawn());
        // No returns to the list, which draws the same first row again.
        click(NO_X, ANSWER_Y);
        assertEquals(name, drawn().get(0));

        click(DELETE_X, row(0));
        click(YES_X, ANSWER_Y);
        assertEquals(List.of("But like are you sure that you are sure"), drawn());
        click(NO_X, ANSWER_Y);
        assertTrue(adminScreen().adminScreenData.RPCharacters.contains(first));
        assertEquals(name, drawn().get(0));

        click(DELETE_X, row(0));
        click(YES_X, ANSWER_Y);
        click(YES_X, ANSWER_Y);
        assertFalse(adminScreen().adminScreenData.RPCharacters.contains(first));
        assertEquals(List.of(first), adminScreen().adminScreenData.RPCharactersToDelete);
        assertEquals(1, first.Delete.method_10698());
        assertFalse(drawn().contains(name));
    }
}
