/*
 * Checks the admin character list: which fields a row draws, paging through all saved characters
 * 32 at a time with the next and previous buttons, and wheel scrolling that moves the rows and
 * sets the panel's ScrollOffset.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.screens.widgets.AdminCharacterScrollWidget;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class AdminCharacterListTest extends HostTest {

    @Test
    void theListShowsEveryCharacterInPagesOf32AndScrolls() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        RPCharacter first = ((AdminCharacterScrollWidget) panel()).localCharacters.get(0);
        assertEquals(first.DisplayName.method_10714(), host.lastFrame.get(0).text());
        // Compares the whole drawn record rather than just its text, so any change to how the
        // description is drawn fails here.
        assertEquals(new class_332.DrawnString(first.Description.method_10714(), 137, 50, -1), host.lastFrame.get(1));

        Set<String> shown = new HashSet<>();
        assertEquals(32, ((AdminCharacterScrollWidget) panel()).localCharacters.size());
        ((AdminCharacterScrollWidget) panel()).localCharacters.forEach(c -> shown.add(c.Name.method_10714()));
        click(NEXT_X, BOTTOM_Y);
        // The 43 saved characters split as 32 on the first page and the other 11 on the second;
        // together the two pages must hold every saved ID.
        assertEquals(11, ((AdminCharacterScrollWidget) panel()).localCharacters.size());
        ((AdminCharacterScrollWidget) panel()).localCharacters.forEach(c -> shown.add(c.Name.method_10714()));
        assertEquals(characters().keySet(), shown);
        click(PREVIOUS_X, BOTTOM_Y);
        assertEquals(first, ((AdminCharacterScrollWidget) panel()).localCharacters.get(0));

        // One scroll of -10 over the list gives a ScrollOffset of 20 and moves the first drawn row
        // above y 44.
        run("scroll " + ROW_X + " 100 -10");
        assertTrue(host.lastFrame.get(0).y() < 44, host.lastFrame.toString());
        assertEquals(20, panel().ScrollOffset());
    }
}
