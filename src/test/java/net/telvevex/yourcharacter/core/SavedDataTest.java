/*
 * Checks that character definitions and per-player assignments stored through CharacterSaveData
 * and AllPlayerCharacterData come back from a second server over the same world folder after a
 * save. Alex gets two designated characters and a current one; Steve gets one designated character
 * and no current one.
 */
package net.telvevex.yourcharacter.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.telvevex.yourcharacter.TestCharacters;
import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SavedDataTest {

    @Test
    void savedDataComesBackThroughTheStoragesLoadFunction(@TempDir Path world) {
        MinecraftServer server = new MinecraftServer(world);
        RPCharacter character = TestCharacters.character("Giant", "minecraft:strength", 2, Operation.Multiply, 1.5F);
        CharacterSaveData characterSaveData = CharacterSaveData.getCharacterSavedData(server);
        characterSaveData.SaveNewCharacters(new HashMap<>(Map.of("Giant", character)));
        AllPlayerCharacterData playerData = AllPlayerCharacterData.getCharacterSavedData(server);
        AllPlayerCharacterData.PlayerCharacterData alex = new AllPlayerCharacterData.PlayerCharacterData(new ArrayList<>(List.of("Giant", "Toffee")));
        alex.CurrentCharacter = "Giant";
        // Entries go into the map that getData returns; SaveNewCharacters and then server.save()
        // run before the second server is made.
        playerData.getData().put("Alex", alex);
        playerData.getData().put("Steve", new AllPlayerCharacterData.PlayerCharacterData(new ArrayList<>(List.of("Toffee"))));
        playerData.SaveNewCharacters();
        server.save();

        // A second server is made over the same temporary world folder, and both saved-data
        // objects are fetched from it for the checks below.
        MinecraftServer restarted = new MinecraftServer(world);
        TestCharacters.assertSameCharacter(character, CharacterSaveData.getCharacterSavedData(restarted).getCharacters().get("Giant"));
        Map<String, AllPlayerCharacterData.PlayerCharacterData> data = AllPlayerCharacterData.getCharacterSavedData(restarted).getData();
        // The list must keep its order, and Toffee comes back as a name even though no character
        // of that name was saved.
        assertEquals(List.of("Giant", "Toffee"), data.get("Alex").DesignatedCharacters);
        assertEquals("Giant", data.get("Alex").CurrentCharacter);
        assertEquals(List.of("Toffee"), data.get("Steve").DesignatedCharacters);
        // Steve's CurrentCharacter was never set, so it must come back as the empty string, not
        // null.
        assertEquals("", data.get("Steve").CurrentCharacter);
    }
}
