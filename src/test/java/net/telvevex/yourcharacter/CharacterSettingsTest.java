/*
 * Checks the character settings panel: it draws each field's value followed by a help line, and
 * rows 1 and 2 edit the display name and description that the list then shows.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class CharacterSettingsTest extends HostTest {

    @Test
    void settingsShowTheCharacterAndChangeItsDisplayNameAndDescription() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        String name = drawn().get(0);
        clickRow(name);
        assertEquals(List.of(name, "The ID is related to data saving that's it.", name, "The name shown to you.",
                "Unimplimented Description", "The description.", "0", "CharacterItems"), drawn());

        click(ROW_X, row(1));
        edit("Sir Toffee");
        click(ROW_X, row(2));
        edit("Sweet and brave");
        // Values sit at the even indices 0, 2, 4 and 6, each followed by its help line.
        assertEquals(List.of(name, "Sir Toffee", "Sweet and brave", "0"), List.of(drawn().get(0), drawn().get(2), drawn().get(4), drawn().get(6)));

        click(BACK_X, BOTTOM_Y);
        assertEquals("Sweet and brave", drawn().get(drawn().indexOf("Sir Toffee") + 1));
    }
}
