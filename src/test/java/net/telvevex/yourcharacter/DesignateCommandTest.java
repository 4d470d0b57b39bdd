/*
 * Checks the designate command: known IDs are appended in order, an unknown ID prints a not-found
 * message, and after op 0 the command changes nothing.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class DesignateCommandTest extends HostTest {

    @Test
    void designateAddsAKnownCharacterToThePlayersListOnly() {
        // The quotes let an ID with a space, such as WaterMelon Punch, pass as one argument.
        run("/yourcharacter clear", "/yourcharacter designate Toffee Player", "/yourcharacter designate \"WaterMelon Punch\" Player");
        assertEquals(List.of("Toffee", "WaterMelon Punch"), playerData().DesignatedCharacters);

        run("/yourcharacter designate Nobody Player");
        assertTrue(output.toString().contains("Character ID (Nobody) not found."));
        assertEquals(List.of("Toffee", "WaterMelon Punch"), playerData().DesignatedCharacters);

        run("op 0", "/yourcharacter designate Peppermint Player");
        assertEquals(List.of("Toffee", "WaterMelon Punch"), playerData().DesignatedCharacters);
    }
}
