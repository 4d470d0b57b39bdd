/*
 * Checks a character's item list: it starts empty, the add button offers the item types, picking
 * one appends that item and opens its editor, and the Pehkui type is offered only while
 * Yourcharacter.IsPehkuiLoaded is true.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.telvevex.yourcharacter.core.characteritems.PehkuiModifier;
import net.telvevex.yourcharacter.core.characteritems.PotionModifier;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;

import org.junit.jupiter.api.Test;

class CharacterItemsTest extends HostTest {

    @Test
    void theItemListAddsTheTypesThatAreSafeToUse() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        String name = drawn().get(0);
        clickRow(name);
        // Row 3 of the settings panel opens the item list.
        click(ROW_X, row(3));
        assertEquals(YourCharacterWidgetType.CharacterItem, panel().getWidgetType());
        assertEquals(List.of(), drawn());

        click(ADD_X, BOTTOM_Y);
        // Each offered type draws two lines, its name and a description, so four strings mean two
        // types.
        assertEquals(List.of("Potion Modifier", "Persistent Potion effects", "Pehkui Modifier", "Pehkui Scaling"), drawn());
        clickRow("Pehkui Modifier");
        assertEquals("Scale Type Name ex: \"pehkui:base\"", drawn().get(1));
        assertInstanceOf(PehkuiModifier.class, adminScreen().adminScreenData.currentRPCharacter.CharacterItems[0]);

        click(BACK_X, BOTTOM_Y);
        assertEquals(List.of("PehkuiModifierEnum", "No Desc"), drawn());
        Yourcharacter.IsPehkuiLoaded.set(false);
        click(ADD_X, BOTTOM_Y);
        // With the flag cleared only the potion type is left, and the new item is appended at
        // index 1, after the Pehkui one.
        assertEquals(List.of("Potion Modifier", "Persistent Potion effects"), drawn());
        clickRow("Potion Modifier");
        assertEquals("Effect Resource Name ex: \"minecraft:strength\"", drawn().get(1));
        assertInstanceOf(PotionModifier.class, adminScreen().adminScreenData.currentRPCharacter.CharacterItems[1]);
    }
}
