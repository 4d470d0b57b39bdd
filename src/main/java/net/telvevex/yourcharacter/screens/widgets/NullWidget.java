/*
 * Placeholder widget with zero position and size that draws nothing and narrates nothing. It
 * reports YourCharacterWidgetType.Null, so callers can hold a widget value that shows nothing on
 * screen.
 */
package net.telvevex.yourcharacter.screens.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

public class NullWidget extends class_339 implements YourCharacterWidget {
    public NullWidget() {
        super(0,0,0,0,class_2561.method_43473());
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.Null;
    }

    @Override
    public class_339 getWidget() {
        return this;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {

    }


    @Override
    protected void method_47399(class_6382 narrationElementOutput) {

    }
}
