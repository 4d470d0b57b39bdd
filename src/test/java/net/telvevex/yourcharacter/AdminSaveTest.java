/*
 * Checks that edits made in the admin screen reach the saved characters only after the save button
 * or an Escape close, and then only on the next tick.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AdminSaveTest extends HostTest {

    @Test
    void theSaveButtonAndEscapeSendTheEditedCharacters() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        click(ADD_X, BOTTOM_Y);
        click(ROW_X, row(1));
        edit("Newcomer");
        String first = drawn().get(0);
        run("tick");
        // Editing plus a tick does not store the new ID; the save button plus a tick does.
        assertFalse(characters().containsKey(first));
        click(SAVE_X, BOTTOM_Y);
        run("tick");
        assertTrue(characters().containsKey(first));

        click(BACK_X, BOTTOM_Y);
        click(ADD_X, BOTTOM_Y);
        click(ROW_X, row(2));
        edit("Second");
        String second = drawn().get(0);
        run("key 256");
        // Closing the screen saves too, again landing on the next tick.
        assertNull(host.screen());
        run("tick");
        assertTrue(characters().containsKey(second));
    }
}
