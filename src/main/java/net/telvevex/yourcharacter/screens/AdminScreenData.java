/*
 * Holds the admin menu's navigation and edit state: the panel stack, the visible panel type, one
 * of three tasks with a page counter each, item page counters and the character lists.
 * CycleTaskForward rotates Characters → Layers → Presets → Characters, clears the stack and sets
 * the matching panel type, so callers must detach the visible panel before and push a new one
 * after. ChangePage goes to the item counters while an item panel is current, otherwise to the
 * counter of the current task.
 */
package net.telvevex.yourcharacter.screens;

import java.util.ArrayList;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;

import org.jetbrains.annotations.NotNull;

public class AdminScreenData {
    public @NotNull YourCharacterWidgetType currentWidgetType = YourCharacterWidgetType.Characters;
    /**
     * Last entry is the visible panel; AdminScreen reads the top without checking, so it must not
     * be empty while drawn.
     */
    public @NotNull ArrayList<YourCharacterWidget> widgetStack = new ArrayList<>();

    /**
     * Clearing drops every stacked panel, so each task change starts from a single new panel.
     */
    public void CycleTaskForward() {
        widgetStack.clear();
        switch (currentTask){
            case Characters -> {
                currentTask = CurrentTaskEnum.Layers;
                currentWidgetType = YourCharacterWidgetType.Layers;
            }
            case Layers -> {
                currentTask = CurrentTaskEnum.Presets;
                currentWidgetType = YourCharacterWidgetType.Presets;
            }
            case Presets -> {
                currentTask = CurrentTaskEnum.Characters;
                currentWidgetType = YourCharacterWidgetType.Characters;
            }
        }
    }
    // Two steps forward in the three-task cycle equal one step back
    public void CycleTaskBackward(){
        CycleTaskForward();
        CycleTaskForward();
    }



    public int characterPage = 0;
    public int layerPage = 0;
    public int presetPage = 0;

    /**
     * Pages only have a lower bound of 0: from page 0, value −1 changes nothing; there is no upper
     * limit, and a page past the end shows an empty list.
     */
    public void ChangePage(int value){
        if (currentWidgetType == YourCharacterWidgetType.CharacterItem){
            if (characterItemPage + value < 0) return;
            characterItemPage += value;
            return;
        }
        if (currentWidgetType == YourCharacterWidgetType.AddCharacterItem){
            if (characterItemAddPage + value < 0) return;
            characterItemAddPage += value;
            return;
        }
        switch (currentTask){
            case Characters -> {
                if (characterPage + value < 0) return;
                characterPage += value;
            }
            case Layers -> {
                if (layerPage + value < 0) return;
                layerPage += value;
            }
            case Presets -> {
                if (presetPage + value < 0) return;
                presetPage += value;
            }
        }
    }

    /**
     * characterItemPage is reset when an item list is opened from settings; characterItemAddPage
     * when the add panel opens.
     */
    public int characterItemPage = 0;
    public int characterItemAddPage = 0;

    /**
     * Asks the next popWidget for one extra rebuild of the uncovered panel; cleared after that
     * pop.
     */
    public boolean refreshOnPop = false;


    /**
     * Characters listed on the Characters task, 32 per page; deletion moves them to
     * RPCharactersToDelete.
     */
    public ArrayList<RPCharacter> RPCharacters = new ArrayList<>();

    /**
     * Sent and emptied by saveToServer.
     */
    public ArrayList<RPCharacter> RPCharactersToDelete = new ArrayList<>();

    /**
     * Null until a character is selected or created.
     */
    public RPCharacter currentRPCharacter;


    /**
     * Same rotation as CycleTaskForward but returns the result without changing state.
     */
    public CurrentTaskEnum CycleEnumForward(CurrentTaskEnum taskEnum) {
        return switch (taskEnum) {
            case Characters -> CurrentTaskEnum.Layers;
            case Layers -> CurrentTaskEnum.Presets;
            case Presets -> CurrentTaskEnum.Characters;
        };
    }

    public CurrentTaskEnum CycleEnumBackward(CurrentTaskEnum taskEnum) {
        return CycleEnumForward(CycleEnumForward(taskEnum));
    }

    /**
     * Returns the current page index for the task.
     */
    public int getPage(CurrentTaskEnum taskEnum) {
        return switch (taskEnum) {
            case Characters -> characterPage;
            case Layers -> layerPage;
            case Presets -> presetPage;
        };
    }

    /**
     * Starts at Characters to match the default currentWidgetType; CycleTaskForward changes both
     * together.
     */
    public CurrentTaskEnum currentTask = CurrentTaskEnum.Characters;

    public enum CurrentTaskEnum{
        Characters,
        Layers,
        Presets
    }
}
