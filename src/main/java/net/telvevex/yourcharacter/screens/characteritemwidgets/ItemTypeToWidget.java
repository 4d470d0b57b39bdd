/*
 * Maps a CharacterItemType to the constructor of its editor widget. Types without an editor yield
 * null, so callers must check the result before building a widget.
 */
package net.telvevex.yourcharacter.screens.characteritemwidgets;

import net.telvevex.yourcharacter.core.characteritems.CharacterItemType;

import org.jetbrains.annotations.Nullable;

public class ItemTypeToWidget {


    @Nullable
    public static WidgetDataConsumer GetWidget(CharacterItemType type)
    {
        return switch (type)
        {
            case DelayedCommandListEnum -> DelayedCommandListWidget::new;
            case PotionModifierEnum -> PotionModifierWidget::new;
            case PehkuiModifierEnum -> PehkuiModifierWidget::new;
            default -> null;
        };
    }

}
