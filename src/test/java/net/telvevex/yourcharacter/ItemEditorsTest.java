/*
 * Checks the potion and Pehkui item editors: each row opens a pop-up box or a picker, an ID with
 * capitals keeps the box open, a non-number leaves the number unchanged, valid input is stored on
 * the item, and scrolling the editor keeps a row's depth.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.telvevex.yourcharacter.core.characteritems.PehkuiModifier;
import net.telvevex.yourcharacter.core.characteritems.PotionModifier;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class ItemEditorsTest extends HostTest {

    @Test
    void theEditorsSetEveryFieldOfTheirItem() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        String name = drawn().get(0);
        clickRow(name);
        click(ROW_X, row(3));
        click(ADD_X, BOTTOM_Y);
        clickRow("Potion Modifier");
        PotionModifier potion = (PotionModifier) adminScreen().adminScreenData.currentRPCharacter.CharacterItems[0];
        click(ROW_X, row(0));
        edit("Minecraft:Strength");
        // The capitalised ID is refused and the frame still shows only the open box with that
        // text, so the next edit types into the same box without a new click.
        assertEquals(List.of("Minecraft:Strength"), drawn());
        edit("minecraft:strength");
        click(ROW_X, row(1));
        edit("two");
        // A non-number leaves the amplifier at its default of 0.
        assertEquals(0, potion.amplifier);
        click(ROW_X, row(1));
        edit("2");
        click(ROW_X, row(2));
        edit("Strong");
        assertEquals(new class_2960("minecraft", "strength"), potion.Effect);
        assertEquals(2, potion.amplifier);
        assertEquals(List.of("minecraft:strength", "2", "Strong"), List.of(drawn().get(0), drawn().get(2), drawn().get(4)));

        click(BACK_X, BOTTOM_Y);
        click(ADD_X, BOTTOM_Y);
        clickRow("Pehkui Modifier");
        PehkuiModifier pehkui = (PehkuiModifier) adminScreen().adminScreenData.currentRPCharacter.CharacterItems[1];
        click(ROW_X, row(0));
        // As with the capitalised effect ID, Null is not taken and the next edit goes into the
        // same open box.
        edit("Null");
        edit("pehkui:height");
        click(ROW_X, row(1));
        edit("tall");
        assertEquals(0F, pehkui.Number);
        click(ROW_X, row(1));
        edit("2.5");
        click(ROW_X, row(2));
        // The operation row opens a picker listing Add and Multiply, each with an empty second
        // line.
        assertEquals(List.of("Add", "", "Multiply", ""), drawn());
        clickRow("Multiply");
        click(ROW_X, row(3));
        edit("Tall");
        assertEquals(new class_2960("pehkui", "height"), pehkui.ScaleType);
        assertEquals(2.5F, pehkui.Number);
        assertEquals(Operation.Multiply, pehkui.NumOperation);
        assertEquals("Tall", pehkui.getDescription());
        // Values again sit at the even indices, with help lines between them.
        assertEquals(List.of("pehkui:height", "2.5", "Multiply", "Tall"), List.of(drawn().get(0), drawn().get(2), drawn().get(4), drawn().get(6)));
        assertFalse(output.toString().contains("[error]"), output.toString());

        // Rows scrolled out of the editor leave the depth of the rows drawn after them.
        int depth = host.lastFrame.get(2).z();
        run("scroll " + ROW_X + " 100 -20");
        assertEquals("2.5", drawn().get(0));
        assertEquals(depth, host.lastFrame.get(0).z());
    }
}
