/*
 * Checks that the clear command saves 43 default characters keyed by ID, including IDs that
 * contain a space.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClearCommandTest extends HostTest {

    @Test
    void clearSavesTheDefaultCharacters() {
        run("/yourcharacter clear");

        assertEquals(43, characters().size());
        assertTrue(characters().keySet().containsAll(java.util.List.of("Toffee", "WaterMelon Punch", "AlchemistSteve")));
    }
}
