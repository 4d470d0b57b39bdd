/*
 * Checks that characters, a player's designations and the current character persist across a
 * restart: a first session runs in a separate JVM on the same world folder and stops, then this
 * class's host starts on that folder.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RestartTest extends HostTest {

    /** The first session runs as its own game, as a user starts it, and stops; then the host starts again here. */
    @BeforeAll
    static void startHost() throws Exception {
        // Uses the same Java executable and class path as this JVM, with the world path and player
        // name as Main's arguments; stderr is merged so only one stream needs reading.
        Process first = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), Main.class.getName(), world.toString(), "Player")
                .redirectErrorStream(true).start();
        first.getOutputStream().write(String.join("\n", "/yourcharacter clear", "/yourcharacter designate Toffee Player",
                "key 74", "tick", "click " + ROW_X + " " + row(0), "tick", "stop", "")
                .getBytes(StandardCharsets.UTF_8));
        // Closing stdin ends the script, and all output is copied before waitFor so a full pipe
        // cannot stall the child process.
        first.getOutputStream().close();
        first.getInputStream().transferTo(System.out);
        assertEquals(0, first.waitFor());
        host = start();
    }

    @Test
    void charactersDesignationsAndTheCurrentCharacterAreBackAfterARestart() {
        assertEquals(43, characters().size());
        assertEquals(List.of("Toffee"), playerData().DesignatedCharacters);
        assertEquals("Toffee", playerData().CurrentCharacter);
        assertEquals("Toffee", Yourcharacter.PlayerCharacterCache.get(host.player().method_5667()).Name.method_10714());
    }
}
