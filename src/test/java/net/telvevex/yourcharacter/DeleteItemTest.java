/*
 * Checks that the delete strip on an item row removes that item from the character and shifts the
 * remaining items down.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.telvevex.yourcharacter.core.characteritems.PehkuiModifier;

import org.junit.jupiter.api.Test;

class DeleteItemTest extends HostTest {

    @Test
    void anItemsDeleteStripRemovesThatItem() {
        save(TestCharacters.character("Giant", "minecraft:strength", 1, Operation.Add, 0.5F));
        run("/yourcharacter adminmenu", "tick");
        clickRow("The Giant");
        click(ROW_X, row(3));
        // Each item draws its type name and then its description; Giant's potion item comes first
        // and its Pehkui item second, in the order TestCharacters.character builds them.
        assertEquals(List.of("PotionModifierEnum", "Potion of Giant", "PehkuiModifierEnum", "Scale of Giant"), drawn());

        click(DELETE_X, row(0));

        assertEquals(List.of("PehkuiModifierEnum", "Scale of Giant"), drawn());
        RPCharacter giant = adminScreen().adminScreenData.currentRPCharacter;
        // The array shrinks by one and the Pehkui item moves to index 0.
        assertEquals(1, giant.CharacterItems.length);
        assertInstanceOf(PehkuiModifier.class, giant.CharacterItems[0]);
    }
}
