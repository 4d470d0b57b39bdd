package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CharacterMenuTest extends HostTest {

    @Test
    void jOpensTheDesignatedCharactersAfterTheNextTick() {
        run("/yourcharacter clear", "key 74", "tick");
        assertNull(host.screen());

        run("/yourcharacter designate Toffee Player", "/yourcharacter designate Peppermint Player", "key 74");
        assertNull(host.screen());
        run("tick");

        assertEquals("Character Menu", title());
        assertTrue(drawn().containsAll(java.util.List.of("Toffee", "Peppermint")), drawn().toString());
    }
}
