/*
 * Shows one row per character, with its display name over its description, starting at the given
 * scroll offset. It turns on the delete strip, so removedFun receives the character whose strip
 * was clicked. localCharacters refers to the same list that was passed in, not a copy.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.List;
import java.util.function.Consumer;

import net.telvevex.yourcharacter.core.RPCharacter;

public class AdminCharacterScrollWidget extends AbstractScrollWidget<RPCharacter> {

    public final List<RPCharacter> localCharacters;

    public AdminCharacterScrollWidget(int x, int y, int scrollOffsetInit, List<RPCharacter> characters, Consumer<RPCharacter> selectedFun, Consumer<RPCharacter> removedFun, Runnable addFun) {
        super(x, y, selectedFun, removedFun, addFun, scrollOffsetInit);

        for (RPCharacter character : characters) {
            ScrollButton scrollButton = new ScrollButton(x + 4, y + 4, character,  character.DisplayName.method_10714(), character.Description.method_10714());
            ScrollButtons.add(scrollButton);
        }

        this.localCharacters = characters;
        this.UseDelete = true;

    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.Characters;
    }
}
