/*
 * Checks the host's printed output for the mod being loaded and for Pehkui being detected.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest extends HostTest {

    @Test
    void theHostLoadsTheModThroughFabricModJsonAndPehkuiIsSeen() {
        String printed = output.toString();
        assertTrue(printed.contains("[host] loading mod yourcharacter"), printed);
        assertTrue(printed.contains("Is Pehkui Loaded: true"), printed);
    }
}
