/*
 * Lists each CharacterItemType whose isSafeToUse supplier returns true, one row each with its Name
 * over its Description, and passes the clicked type to selectedFun. UseDelete stays false, so a
 * click never triggers removedFun.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.core.characteritems.CharacterItemType;

public class AddCharacterItem extends AbstractScrollWidget<CharacterItemType> {
    public AddCharacterItem(int x, int y, Consumer<CharacterItemType> selectedFun, Consumer<CharacterItemType> removedFun, Runnable addFun) {
        super(x, y, selectedFun, removedFun, addFun);

        for(CharacterItemType value : CharacterItemType.values()) {
            if(value.isSafeToUse.get()) {
                ScrollButtons.add(new ScrollButton(x + 4, y + 4,value, value.Name, value.Description));
            }
        }
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.AddCharacterItem;
    }
}
