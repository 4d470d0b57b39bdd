/*
 * Lists a character's CharacterItems, one row each with the item's type name over its description.
 * It shows only the 32-row block chosen by page and turns on the delete strip, so removedFun
 * receives the clicked item.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;

public class CharacterItemScroll extends AbstractScrollWidget<CharacterItem> {

    public CharacterItemScroll(int x, int y, int page, RPCharacter rpCharacter, Consumer<CharacterItem> selectedFun,
            Consumer<CharacterItem> removedFun, Runnable addFun) {
        super(x, y, selectedFun, removedFun, addFun);
        this.ScrollButtons.clear();
        for(CharacterItem characterItem : rpCharacter.CharacterItems) {
            String description = characterItem.getDescription();
            // A null description becomes an empty second line on the row.
            if(description == null) description = "";
            ScrollButton scrollButton = new ScrollButton(x + 4, y + 4, characterItem, characterItem.itemType().name(), description);
            this.ScrollButtons.add(scrollButton);
        }
        this.UseDelete = true;
        this.Page = page;
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.CharacterItem;
    }
}
