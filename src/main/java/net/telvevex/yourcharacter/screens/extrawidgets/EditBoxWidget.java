/*
 * A one-line text input, 150 by 10 pixels and placed one pixel right of x, that starts with the
 * given text, passes its current text to FinishedTask when key 257 is pressed, and reports itself
 * as a TextBox pop-up.
 */
package net.telvevex.yourcharacter.screens.extrawidgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;

import org.jetbrains.annotations.Nullable;

public class EditBoxWidget extends class_342 implements YourCharacterWidget {
    public final Consumer<String> FinishedTask;
    public EditBoxWidget(int x, int y, @Nullable String initial, Consumer<String> finishedTask) {
        super(class_310.method_1551().field_1772,x+1,y,150, 10, class_2561.method_43470("pop up text box"));
        this.FinishedTask = finishedTask;
        method_1880(80);
        // A null initial value becomes an empty string, so the superclass never receives null as
        // the starting text.
        method_1852(initial == null ? "" : initial);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Key 257 is handled here and never reaches the superclass: FinishedTask gets the text
        // returned by method_1882, and the key is reported as handled. Every other key goes to
        // super.
        if(keyCode == 257) { // if enter is pressed.
            FinishedTask.accept(method_1882());
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.TextBox;
    }

    @Override
    public class_339 getWidget() {
        return this;
    }

    @Override
    public boolean popUp() {
        return true;
    }
}
