/*
 * Offers each Operation value as a row in the shared scroll list, labelled with its name over an
 * empty second line, and passes the clicked one to selectedFun; Set is left out when useSet is
 * false.
 */
package net.telvevex.yourcharacter.screens.extrawidgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.core.characteritems.Operation;
import net.telvevex.yourcharacter.screens.widgets.AbstractScrollWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;

public class OperationBox extends AbstractScrollWidget<Operation> {

    public OperationBox(int x, int y, boolean useSet, Consumer<Operation> selectedFun)
    {
        // The remove and add callbacks do nothing, and UseDelete stays false, so a click here can
        // only select a row.
        super(x,y,selectedFun,(F) -> {}, () -> {});
        for(Operation value : Operation.values()) {
            if(value == Operation.Set && !useSet) continue;
            ScrollButton scrollButton = new ScrollButton(x+4, y+4, value, value.name(), "");
            ScrollButtons.add(scrollButton);
        }
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.Operation;
    }
}
