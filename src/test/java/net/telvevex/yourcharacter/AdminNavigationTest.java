/*
 * Checks the admin screen's panel stack and its task arrows: the back button pops one panel but
 * keeps the bottom one, and the arrows at the top step through the tasks and wrap round both ways.
 */
package net.telvevex.yourcharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.telvevex.yourcharacter.screens.AdminScreenData;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;

import org.junit.jupiter.api.Test;

class AdminNavigationTest extends HostTest {
    /**
     * Positions of the task back and forward arrows, in GUI pixels.
     */
    static final int TASK_BACK_X = 135, TASK_FORWARD_X = 283, TASK_Y = 26;

    @Test
    void backPopsOnePanelAndTheArrowsCycleTheTasks() {
        run("/yourcharacter clear", "/yourcharacter adminmenu", "tick");
        click(ROW_X, row(0));
        // Row 0 opens the first character's settings and row 3 its item list, so the stack then
        // holds three panels.
        click(ROW_X, row(3));
        assertEquals(3, adminScreen().adminScreenData.widgetStack.size());
        click(BACK_X, BOTTOM_Y);
        assertEquals(YourCharacterWidgetType.CharacterSettings, panel().getWidgetType());
        click(BACK_X, BOTTOM_Y);
        // This second back press finds only the list left, and the stack stays at one panel.
        click(BACK_X, BOTTOM_Y);
        assertEquals(1, adminScreen().adminScreenData.widgetStack.size());
        assertEquals(YourCharacterWidgetType.Characters, panel().getWidgetType());

        click(TASK_FORWARD_X, TASK_Y);
        assertEquals(AdminScreenData.CurrentTaskEnum.Layers, adminScreen().adminScreenData.currentTask);
        assertEquals(YourCharacterWidgetType.Null, panel().getWidgetType());
        click(TASK_FORWARD_X, TASK_Y);
        assertEquals(AdminScreenData.CurrentTaskEnum.Presets, adminScreen().adminScreenData.currentTask);
        click(TASK_FORWARD_X, TASK_Y);
        assertEquals(YourCharacterWidgetType.Characters, panel().getWidgetType());
        click(TASK_BACK_X, TASK_Y);
        assertEquals(AdminScreenData.CurrentTaskEnum.Presets, adminScreen().adminScreenData.currentTask);
    }
}
