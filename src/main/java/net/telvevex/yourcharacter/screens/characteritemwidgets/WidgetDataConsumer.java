package net.telvevex.yourcharacter.screens.characteritemwidgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;

/**
 * Builds the widget for one character item at the given position, wiring in its push, pop,
 * refresh and finish callbacks.
 */
public interface WidgetDataConsumer {
    CharacterItemWidget<?> accept(int x, int y, CharacterItem characterItem, Consumer<YourCharacterWidget> pushWidgetFun, Runnable popWidgetFun, Runnable refreshFun, Runnable onFinish);
    
}
