/*
 * Checks that the item list pages 32 items at a time with its own page, that its rows open the
 * item on the shown page, and that returning from an editor or to the character list keeps each
 * list's page.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.PotionModifier;
import net.telvevex.yourcharacter.screens.widgets.AbstractScrollWidget;
import net.telvevex.yourcharacter.screens.widgets.AdminCharacterScrollWidget;
import net.minecraft.class_2519;

import org.junit.jupiter.api.Test;

class ItemListPagesTest extends HostTest {

    @Test
    void theItemListsPageButtonsMoveOnlyItsOwnPageBothWaysAndItsRowsOpenTheirOwnItems() {
        RPCharacter character = new RPCharacter(class_2519.method_23256("Hoarder"));
        // 33 items make two pages: 32 on page 0 and the last one, index 32, alone on page 1.
        character.CharacterItems = new CharacterItem[33];
        Arrays.setAll(character.CharacterItems, i -> new PotionModifier());
        ((PotionModifier) character.CharacterItems[32]).setDesc("The last one");
        save(character);
        run("/yourcharacter adminmenu", "tick");
        clickRow("Hoarder");
        click(ROW_X, row(3));
        assertEquals("No Desc", drawn().get(1));

        click(NEXT_X, BOTTOM_Y);
        assertEquals("The last one", drawn().get(1));
        // Row 0 of page 1 opens item 32, whose description shows as the editor's third value.
        click(ROW_X, row(0));
        assertEquals("The last one", drawn().get(4));
        click(BACK_X, BOTTOM_Y);
        assertEquals("The last one", drawn().get(1));
        click(PREVIOUS_X, BOTTOM_Y);
        assertEquals("No Desc", drawn().get(1));
        assertEquals(0, ((AbstractScrollWidget<?>) panel()).Page);

        click(BACK_X, BOTTOM_Y);
        click(BACK_X, BOTTOM_Y);
        // Paging the item list left the character list's page at 0.
        assertEquals(0, adminScreen().adminScreenData.characterPage);
        assertEquals("Hoarder", ((AdminCharacterScrollWidget) panel()).localCharacters.get(0).Name.method_10714());
    }
}
