/*
 * Edits a PehkuiModifier through four rows: its scale type, Number, NumOperation and description.
 * Each row opens its own editor through PushWidgetFun. The editor's callback writes into
 * WidgetCharacterItem and closes itself with PopWidgetFun, so the row's value supplier shows the
 * new state on the next draw. The editors are created once in init, so the text they start with is
 * the item's state at that moment.
 */
package net.telvevex.yourcharacter.screens.characteritemwidgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.core.characteritems.PehkuiModifier;
import net.telvevex.yourcharacter.screens.extrawidgets.EditBoxWidget;
import net.telvevex.yourcharacter.screens.extrawidgets.OperationBox;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PehkuiModifierWidget  extends CharacterItemWidget<PehkuiModifier> {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

    public PehkuiModifierWidget(int x, int y, @Nullable CharacterItem widgetCharacterItem, Consumer<YourCharacterWidget> PushWidgetFun, Runnable popWidgetFun, Runnable refreshFun, Runnable onFinish) {
        super(x, y, widgetCharacterItem, PushWidgetFun, popWidgetFun, refreshFun, onFinish);

    }

    @Override
    @NotNull
    public PehkuiModifier getOrNewCharacterItem(@Nullable CharacterItem item) {
        // A null item, or one that is not a PehkuiModifier, yields a fresh PehkuiModifier instead
        // of failing.
        if (item instanceof PehkuiModifier charItem)
            return charItem;
        return new PehkuiModifier();
    }

    @Override
    public void init() {
        generateButtons();
    }

    private void generateButtons()
    {
        // The box shows "Null" when no scale type is set. Submitting stores a class_2960 parsed
        // from the text and pops the box; text that is no valid class_2960 leaves the box open.
        EditBoxWidget scaleBox = new EditBoxWidget(method_46426(), method_46427(), WidgetCharacterItem.ScaleType == null ? "Null" : WidgetCharacterItem.ScaleType.toString(), str -> {
            class_2960 scaleType = class_2960.method_12829(str);
            if (scaleType == null) return;
            WidgetCharacterItem.ScaleType = scaleType;
            PopWidgetFun.run();
        });
        // Every row is given the same position. CharacterItemWidget spaces the rows 16 pixels
        // apart by their index in Buttons at draw time.
        CharacterItemButton scaleTypeResourceLocation = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "Scale Type Name ex: \"pehkui:base\"", () -> PushWidgetFun.accept(scaleBox), () -> WidgetCharacterItem.ScaleType == null ? "Null" : WidgetCharacterItem.ScaleType.toString());

        EditBoxWidget numBox = new EditBoxWidget(method_46426(), method_46427(), String.valueOf(WidgetCharacterItem.Number), this::setNum);
        CharacterItemButton NumberButton = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "The number that is used for the operation", () -> PushWidgetFun.accept(numBox), () -> String.valueOf(WidgetCharacterItem.Number));

        // Picking an operation in the OperationBox stores it and closes the box.
        OperationBox operationBox = new OperationBox(method_46426() , method_46427(), false, o ->
        {
            WidgetCharacterItem.NumOperation = o;
            PopWidgetFun.run();
        });
        // The value supplier calls name() on NumOperation, so that field must not be null while
        // this row is drawn.
        CharacterItemButton OperationType = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "The operation that is used with the number", () -> PushWidgetFun.accept(operationBox), () -> WidgetCharacterItem.NumOperation.name());


        String description = WidgetCharacterItem.getDescription();
        EditBoxWidget descBox = new EditBoxWidget(method_46426(), method_46427(), description == null ? "Null" : description, str -> {
            WidgetCharacterItem.setDesc(str);
            PopWidgetFun.run();
        });
        // Unlike the edit box's starting text, the row shows the description as returned, with no
        // "Null" replacement.
        CharacterItemButton Desc = new CharacterItemButton(method_46426() + 4, method_46427() + 4, "The Description", () -> PushWidgetFun.accept(descBox), () -> WidgetCharacterItem.getDescription());
        // The add order fixes both the row order and the click index: 0 scale type, 1 number, 2
        // operation, 3 description.
        Buttons.add(scaleTypeResourceLocation);
        Buttons.add(NumberButton);
        Buttons.add(OperationType);
        Buttons.add(Desc);
    }

    private void setNum(String str)
    {
        // Text that is not a float stores 0 and still closes the box. For example, "1.5" stores
        // 1.5 and "abc" stores 0.
        float num = 0F;
        try {
            num = Float.parseFloat(str);
        } catch (NumberFormatException ignored) {}
        WidgetCharacterItem.Number = num;
        PopWidgetFun.run();
    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.PotionModifier;
    }
}
