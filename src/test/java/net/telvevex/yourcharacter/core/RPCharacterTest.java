/*
 * Checks that rebuilding an RPCharacter from its tag skips CharacterItems entries whose Type is
 * unknown or empty and keeps the others in order. One helper-made character is serialized, two
 * bogus entries are put into its item list, and the tag is loaded and serialized again.
 */
package net.telvevex.yourcharacter.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.Arrays;
import java.util.Objects;

import net.telvevex.yourcharacter.TestCharacters;
import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.telvevex.yourcharacter.core.characteritems.PehkuiModifier;
import net.telvevex.yourcharacter.core.characteritems.PotionModifier;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.junit.jupiter.api.Test;

class RPCharacterTest {

    @Test
    void itemsOfUnknownOrEmptyTypeAreSkippedOnLoadAndTheOthersKept() {
        RPCharacter character = TestCharacters.character("Giant", "minecraft:strength", 2, Operation.Multiply, 1.5F);
        class_2487 tag = character.serializeNBT();
        class_2499 items = tag.method_10554("CharacterItems", 10);
        class_2487 unknown = new class_2487();
        unknown.method_10582("Type", "FlyingModifierEnum");
        class_2487 empty = new class_2487();
        empty.method_10582("Type", "");
        // With the two original items, index 1 puts the unknown entry between them, giving
        // [potion, unknown, pehkui, empty], so a skip mid-list is tested as well as at the end.
        items.add(1, unknown);
        items.add(empty);

        RPCharacter loaded = new RPCharacter(tag);

        Object[] kept = Arrays.stream(loaded.CharacterItems).filter(Objects::nonNull).toArray();
        assertEquals(2, kept.length);
        assertInstanceOf(PotionModifier.class, kept[0]);
        assertInstanceOf(PehkuiModifier.class, kept[1]);
        // Writing the loaded character again must also give only the two kept items.
        assertEquals(2, loaded.serializeNBT().method_10554("CharacterItems", 10).size());
    }
}
