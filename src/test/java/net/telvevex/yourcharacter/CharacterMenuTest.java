/*
 * Checks the character menu key: with no designated characters it opens nothing, otherwise the
 * menu opens on the next tick listing the designated ones, and the mod's key handler lets presses
 * through to listeners registered after it.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;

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
        assertTrue(drawn().containsAll(List.of("Toffee", "Peppermint")), drawn().toString());
    }

    @Test
    void keyPressesStillReachTheGameAfterTheMod() {
        run("key 256");
        List<Integer> heard = new ArrayList<>();
        // Registered after the mod's own listener, so it only hears a press the mod passed on.
        ClientRawInputEvent.KEY_PRESSED.register((client, keyCode, scanCode, action, modifiers) -> {
            heard.add(keyCode);
            return EventResult.pass();
        });
        run("key 69");
        // Only the later press is heard; key 256 was sent before this listener existed.
        assertEquals(List.of(69), heard);
    }
}
