/*
 * Builds characters carrying one potion item and one Pehkui height item, and compares two
 * characters field by field.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.telvevex.yourcharacter.core.characteritems.PehkuiModifier;
import net.telvevex.yourcharacter.core.characteritems.PotionModifier;
import net.minecraft.class_2519;
import net.minecraft.class_2960;

/**
 * A character with a potion modifier and a Pehkui modifier, and a field by field comparison.
 */
public final class TestCharacters {

    /**
     * The ID is name, the display name is "The " plus name and the description "About " plus name;
     * tests click rows by that display name.
     */
    public static RPCharacter character(String name, String effect, int amplifier, Operation operation, float number) {
        RPCharacter character = new RPCharacter(class_2519.method_23256(name));
        character.DisplayName = class_2519.method_23256("The " + name);
        character.Description = class_2519.method_23256("About " + name);
        PotionModifier potion = new PotionModifier();
        potion.Effect = new class_2960(effect);
        potion.amplifier = amplifier;
        potion.setDesc("Potion of " + name);
        PehkuiModifier pehkui = new PehkuiModifier();
        // The Pehkui item always scales pehkui:height by number with the given operation, so Add
        // with 0.5 gives a height of 1.5.
        pehkui.ScaleType = new class_2960("pehkui", "height");
        pehkui.Number = number;
        pehkui.NumOperation = operation;
        pehkui.setDesc("Scale of " + name);
        // The order matters: assertSameCharacter and the item-list tests expect the potion item at
        // index 0 and the Pehkui item at index 1.
        character.CharacterItems = new CharacterItem[]{potion, pehkui};
        return character;
    }

    /**
     * Passes only if actual is a different object with equal fields; it compares just the first
     * two items of each side, so both must be shaped like the output of character.
     */
    public static void assertSameCharacter(RPCharacter expected, RPCharacter actual) {
        assertNotSame(expected, actual);
        assertEquals(expected.Name, actual.Name);
        assertEquals(expected.DisplayName, actual.DisplayName);
        assertEquals(expected.Description, actual.Description);
        assertEquals(expected.Delete, actual.Delete);
        assertEquals(expected.CharacterItems.length, actual.CharacterItems.length);
        // A plain cast, so an expected character of another shape fails with a ClassCastException,
        // while the actual side goes through assertInstanceOf, which also returns the cast item.
        PotionModifier potion = (PotionModifier) expected.CharacterItems[0];
        PotionModifier potionBack = assertInstanceOf(PotionModifier.class, actual.CharacterItems[0]);
        assertEquals(potion.Effect, potionBack.Effect);
        assertEquals(potion.amplifier, potionBack.amplifier);
        assertEquals(potion.getDescription(), potionBack.getDescription());
        PehkuiModifier pehkui = (PehkuiModifier) expected.CharacterItems[1];
        PehkuiModifier pehkuiBack = assertInstanceOf(PehkuiModifier.class, actual.CharacterItems[1]);
        assertEquals(pehkui.ScaleType, pehkuiBack.ScaleType);
        assertEquals(pehkui.Number, pehkuiBack.Number);
        assertEquals(pehkui.NumOperation, pehkuiBack.NumOperation);
        assertEquals(pehkui.getDescription(), pehkuiBack.getDescription());
    }
}
