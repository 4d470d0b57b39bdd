/*
 * Edits a DelayedCommandList inside CharacterItemWidget's scrolling editor. It reuses the given
 * item when it has that type and creates an empty one otherwise. Its init installs an empty row
 * list, so the editor shows no rows and reacts to no row clicks.
 */
package net.telvevex.yourcharacter.screens.characteritemwidgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.DelayedCommandList;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DelayedCommandListWidget extends CharacterItemWidget<DelayedCommandList> {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

    public DelayedCommandListWidget(int x, int y, @Nullable CharacterItem widgetCharacterItem, Consumer<YourCharacterWidget> PushWidgetFun, Runnable popWidgetFun, Runnable refreshFun, Runnable onFinish) {
        super(x, y, widgetCharacterItem, PushWidgetFun, popWidgetFun, refreshFun, onFinish);

    }

    @Override
    @NotNull
    public DelayedCommandList getOrNewCharacterItem(@Nullable CharacterItem item) {
        // Any other item type, or null, yields a new DelayedCommandList rather than an error.
        if (item instanceof DelayedCommandList charItem)
            return charItem;
        return new DelayedCommandList();
    }

    @Override
    public void init() {
        // Buttons is replaced, not appended to, so repeated init calls leave it empty.
        Buttons = generateButtons();
    }

    private static List<CharacterItemButton> generateButtons()
    {
        return new ArrayList<>();
    }



    @Override
    public YourCharacterWidgetType getWidgetType() {
        return null;
    }
}
