/*
 * Checks that the admin list's add button appends one character and opens its settings panel
 * straight away, with the new character's ID drawn first.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;

import org.junit.jupiter.api.Test;

class AddCharacterTest extends HostTest {

    @Test
    void theAddButtonMakesANewCharacterAndOpensItsSettings() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        click(ADD_X, BOTTOM_Y);

        // After clear the list holds 43 saved characters, so one added character makes 44 and sits
        // at index 43, the end of the list.
        assertEquals(44, adminScreen().adminScreenData.RPCharacters.size());
        String id = adminScreen().adminScreenData.RPCharacters.get(43).Name.method_10714();
        assertEquals(YourCharacterWidgetType.CharacterSettings, panel().getWidgetType());
        assertEquals(id, drawn().get(0));
        assertTrue(drawn().contains("The ID is related to data saving that's it."));
    }
}
