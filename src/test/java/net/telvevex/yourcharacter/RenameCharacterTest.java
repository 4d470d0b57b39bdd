/*
 * Checks that changing a character's ID in its settings replaces the old ID in the admin list and,
 * after saving, in the saved characters, while keeping the edited display name.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RenameCharacterTest extends HostTest {

    @Test
    void aNewIdReplacesTheCharacterAndTheSaveKeepsIt() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        String name = drawn().get(0);
        clickRow(name);
        click(ROW_X, row(1));
        edit("Sir Toffee");
        // The display name is set before the ID change and must survive it.
        click(ROW_X, row(0));
        edit("Caramel");

        assertEquals("Caramel", drawn().get(0));
        assertEquals("Sir Toffee", drawn().get(2));
        click(BACK_X, BOTTOM_Y);
        assertTrue(adminScreen().adminScreenData.RPCharacters.stream().anyMatch(c -> c.Name.method_10714().equals("Caramel")));
        assertTrue(adminScreen().adminScreenData.RPCharacters.stream().noneMatch(c -> c.Name.method_10714().equals(name)));

        click(SAVE_X, BOTTOM_Y);
        run("tick");
        // The save lands on the next tick, as in AdminSaveTest.
        assertFalse(characters().containsKey(name));
        assertEquals("Sir Toffee", characters().get("Caramel").DisplayName.method_10714());
    }
}
