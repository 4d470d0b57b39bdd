/*
 * Edits a PotionModifier through three rows: the effect id, the amplifier and the description.
 * Each row pushes its edit box through PushWidgetFun. The box's callback writes into
 * WidgetCharacterItem and pops itself with PopWidgetFun, and the row's value supplier then shows
 * the new state on the next draw. The boxes are built once in init, so their starting text is the
 * item's state at that moment.
 */
package net.telvevex.yourcharacter.screens.characteritemwidgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.PotionModifier;
import net.telvevex.yourcharacter.screens.extrawidgets.EditBoxWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PotionModifierWidget extends CharacterItemWidget<PotionModifier> {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

    public PotionModifierWidget(int x, int y, @Nullable CharacterItem widgetCharacterItem, Consumer<YourCharacterWidget> PushWidgetFun, Runnable popWidgetFun, Runnable refreshFun, Runnable onFinish) {
        super(x, y, widgetCharacterItem, PushWidgetFun, popWidgetFun, refreshFun, onFinish);

    }

    @Override
    @NotNull
    public PotionModifier getOrNewCharacterItem(@Nullable CharacterItem item) {
        // A null item, or one of any other type, yields a fresh PotionModifier.
        if (item instanceof PotionModifier charItem)
            return charItem;
        return new PotionModifier();
    }

    @Override
    public void init() {
        generateButtons();
    }

    private void generateButtons()
    {
        // Submitting stores the text as a class_2960 and pops the box; text that is no valid
        // class_2960 leaves the box open. An unset effect is shown as "Null".
        EditBoxWidget effectBox = new EditBoxWidget(method_46426(), method_46427(), WidgetCharacterItem.Effect == null ? "Null" : WidgetCharacterItem.Effect.toString(), str -> {
                class_2960 effect = class_2960.method_12829(str);
                if (effect == null) return;
                WidgetCharacterItem.Effect = effect;
                PopWidgetFun.run();
        });
        // All rows share one position. CharacterItemWidget offsets each row by 16 pixels per index
        // in Buttons.
        CharacterItemButton effectResourceLocation = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "Effect Resource Name ex: \"minecraft:strength\"", () -> PushWidgetFun.accept(effectBox), () -> WidgetCharacterItem.Effect == null ? "Null" : WidgetCharacterItem.Effect.toString());

        EditBoxWidget ampBox = new EditBoxWidget(method_46426(), method_46427(), String.valueOf(WidgetCharacterItem.amplifier), str -> {
            // Text that Integer.parseInt rejects stores 0 and still closes the box. For example,
            // "2" stores 2, while "2.5" or "" stores 0.
            int num = 0;
            try {
                num = Integer.parseInt(str);
            } catch (NumberFormatException ignored) {}
            WidgetCharacterItem.amplifier = num;
            PopWidgetFun.run();
        });
        CharacterItemButton Amplifier = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "The Amplifier", () -> PushWidgetFun.accept(ampBox), () -> String.valueOf(WidgetCharacterItem.amplifier));


        EditBoxWidget descBox = new EditBoxWidget(method_46426(), method_46427(), WidgetCharacterItem.getDescription() == null ? "Null" : WidgetCharacterItem.getDescription(), str -> {
            WidgetCharacterItem.setDesc(str);
            PopWidgetFun.run();
        });
        // The row shows the description unchanged, without the "Null" substitute that the box
        // starts with.
        CharacterItemButton Desc = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "The Description", () -> PushWidgetFun.accept(descBox), () -> WidgetCharacterItem.getDescription());
        // The add order sets both the row order and the click index: 0 effect, 1 amplifier, 2
        // description.
        Buttons.add(effectResourceLocation);
        Buttons.add(Amplifier);
        Buttons.add(Desc);
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.PotionModifier;
    }
}
