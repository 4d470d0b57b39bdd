/*
 * Checks that the adminmenu command opens the admin screen only on the following tick, and that
 * the screen starts with every saved character.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.telvevex.yourcharacter.screens.AdminScreen;

import org.junit.jupiter.api.Test;

class AdminMenuCommandTest extends HostTest {

    @Test
    void adminMenuOpensOnTheNextTickWithTheSavedCharacters() {
        run("/yourcharacter clear", "/yourcharacter adminmenu");
        // Right after the command no screen is open yet; opening waits for a tick.
        assertNull(host.screen());

        run("tick");

        assertEquals("Admin Menu", title());
        AdminScreen screen = (AdminScreen) host.screen();
        assertEquals(characters().keySet(), screen.adminScreenData.RPCharacters.stream().map(c -> c.Name.method_10714()).collect(java.util.stream.Collectors.toSet()));
        assertTrue(drawn().contains(screen.adminScreenData.RPCharacters.get(0).DisplayName.method_10714()));
    }
}
