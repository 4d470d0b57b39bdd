/*
 * Common contract for the panel widgets: a type tag, the underlying widget, and defaults for
 * buttons, scroll offset and pop-up status.
 */
package net.telvevex.yourcharacter.screens.widgets;

import net.minecraft.class_339;

public interface YourCharacterWidget {
    YourCharacterWidgetType getWidgetType();

    class_339 getWidget();

    default void AddButton() {

    }
    default int ScrollOffset() {
        return 0;
    }
    default boolean popUp() {
        return false;
    }
}
