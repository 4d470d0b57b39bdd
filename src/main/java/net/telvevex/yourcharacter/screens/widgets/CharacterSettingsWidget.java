/*
 * Shows the editable fields of one RPCharacter as four rows: Name (described to the user as the
 * ID), display name, description and item count. Each row displays a live value and opens an
 * editor when clicked. A click runs the row's Runnable, which hands a new widget to the push
 * callback; the text editors are PopUpEditBox instances whose Enter handler writes the value back.
 * Display name and description are changed in place, then the pop and refresh callbacks run, while
 * Name is changed by replacing the character through the delete and add callbacks.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.screens.AdminScreen;
import net.minecraft.class_1767;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6382;

import org.jetbrains.annotations.Nullable;

public class CharacterSettingsWidget extends class_339 implements class_4068, class_364, YourCharacterWidget {
    public static final class_2960 UI =
            Yourcharacter.resource("textures/ui/ui.png");


    /**
     * Four rows built in the constructor; list order is row order for both drawing and click
     * indexes.
     */
    protected final List<CharacterSettingButton> Buttons;
    private int scrollOffset = 0;

    /**
     * PushWidgetFun is not stored; only the row lambdas capture it, so editors open through these
     * rows alone.
     */
    public CharacterSettingsWidget(int x, int y, RPCharacter RPCharacter, Consumer<YourCharacterWidget> PushWidgetFun, Runnable popWidgetFun, Runnable refreshFun, Consumer<RPCharacter> deleteFun, Consumer<RPCharacter> addFun) {
        super(x, y, 164, 164,class_2561.method_43470("CharacterScroll"));
        PopWidgetFun = popWidgetFun;
        RefreshFun = refreshFun;
        this.deleteFun = deleteFun;
        this.addFun = addFun;
        var buttons = new ArrayList<CharacterSettingButton>();
        // The Supplier reads the character field on every draw, so edits made in place show
        // without rebuilding the rows.
        buttons.add(new CharacterSettingButton(this.method_46426() + 4, this.method_46427() + 4, "The ID is related to data saving that's it.",
                () -> PushWidgetFun.accept(ChangeName(x, y, RPCharacter.Name.method_10714(), RPCharacter)),
                () -> RPCharacter.Name.method_10714()));
        buttons.add(new CharacterSettingButton(this.method_46426() + 4, this.method_46427() + 4, "The name shown to you.",
                () -> PushWidgetFun.accept(ChangeDisplayName(x, y, RPCharacter.DisplayName.method_10714(), RPCharacter)),
                () -> RPCharacter.DisplayName.method_10714()));
        buttons.add(new CharacterSettingButton(this.method_46426() + 4, this.method_46427() + 4, "The description.",
                () -> PushWidgetFun.accept(ChangeDescriptionName(x, y, RPCharacter.Description.method_10714(), RPCharacter)),
                () -> RPCharacter.Description.method_10714()));
        // Opens the item list from AdminScreen and shows the number of entries in CharacterItems.
        buttons.add(new CharacterSettingButton(this.method_46426() + 4, this.method_46427() + 4, "CharacterItems",
                () -> PushWidgetFun.accept(CharacterItemsUI(x, y, RPCharacter)),
                () -> String.valueOf(RPCharacter.CharacterItems.length)));

        Buttons = buttons;
    }

    /**
     * Renaming works on a copy made by a serializeNBT round trip: the original goes to deleteFun,
     * then the copy, with the new Name and edited set, goes to addFun. Name is set only on the
     * copy, and this editor calls neither PopWidgetFun nor RefreshFun itself.
     */
    private YourCharacterWidget ChangeName(int x, int y, String initial, RPCharacter rpCharacter) {
        return new PopUpEditBox(x, y, initial, val -> {
            var rpCharacterCopy = new RPCharacter(rpCharacter.serializeNBT());
            deleteFun.accept(rpCharacter);
            rpCharacterCopy.Name = class_2519.method_23256(val);
            rpCharacterCopy.edited = true;
            addFun.accept(rpCharacterCopy);
        });
    }

    private YourCharacterWidget CharacterItemsUI(int x, int y, RPCharacter RPCharacter) {
        // Always passes 0 as the last argument.
        return AdminScreen.characterItemScrollWidget(x, y, RPCharacter, 0);
    }

    /**
     * Callbacks from the owning screen; the editors' Enter handlers use them long after the
     * constructor returns.
     */
    final Runnable PopWidgetFun;
    final Runnable RefreshFun;
    final Consumer<RPCharacter> deleteFun;
    final Consumer<RPCharacter> addFun;

    /**
     * Writes the new display name straight into the given character, then pops the editor before
     * refreshing, the same order the description editor uses.
     */
    public PopUpEditBox ChangeDisplayName(int x, int y, String initial, RPCharacter RPCharacter) {
        return new PopUpEditBox(x, y, initial, val -> {
            RPCharacter.DisplayName = class_2519.method_23256(val);
            PopWidgetFun.run();
            RefreshFun.run();
        });
    }

    private YourCharacterWidget ChangeDescriptionName(int x, int y, String initial, RPCharacter RPCharacter) {
        return new PopUpEditBox(x, y, initial, val -> {
            RPCharacter.Description = class_2519.method_23256(val);
            PopWidgetFun.run();
            RefreshFun.run();
        });
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws the scrollbar thumb at x+156, offset by scrollOffset.
        guiGraphics.method_25302(UI,
                this.method_46426() + 156, this.method_46427() + 4 + scrollOffset, 214, 44, 4, 8
        );
        scrollOffset = 0;
        draggingScroll = false;
        int counter = 0;
        // Row n is drawn 16n pixels below the shared origin, shifted up by scrollOffset.
        for (CharacterSettingButton button : Buttons) {
            button.scrollOffset = scrollOffset - counter * 16;
            button.method_25394(guiGraphics, mouseX, mouseY, partialTick);
            counter++;
        }
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {

    }
    @Override
    public boolean method_25401(double mouseX, double mouseY, double delta) {
        // Only while field_22762 is set; moves by (int) delta, clamped to 0..152.
        if (this.field_22762) {
            scrollOffset -= (int) delta;
            if (scrollOffset < 0) scrollOffset = 0;
            if (scrollOffset > 152) scrollOffset = 152;
            return true;
        }else return false;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean xOnButton = this.method_46426() + 4 < mouseX && mouseX <= this.method_46426() + 152;
        boolean yOnButton = this.method_46427() + 4 < mouseY && mouseY <= this.method_46427() + 162;
        var hover = xOnButton && yOnButton;
        if (hover) {
            // Same index formula as the character list. Example: offset 0 and a pointer 50 pixels
            // below the inset gives 3, the item row.
            var index  = Math.floor((scrollOffset + mouseY - this.method_46427() - 4) / 16);
            if (Buttons.size() <= index) return false;
            if (index < 0) return false;
            this.method_25354(class_310.method_1551().method_1483());
            // Runs the row action, which pushes an editor widget.
            Buttons.get((int) index).runnable.run();
            return true;
        }
        // A press on the scrollbar strip starts a drag and jumps the offset to the pointer,
        // clamped to 0..152.
        var onScrollX = mouseX > this.method_46426() + 156 && mouseX <= this.method_46426() + 160;
        var onScrollY = mouseY > this.method_46427() + 4 && mouseY <= this.method_46427() + 160;
        if (onScrollX && onScrollY) {
            draggingScroll = true;
            scrollOffset = (int)mouseY - (this.method_46427() + 4);
            if (scrollOffset < 0) scrollOffset = 0;
            if (scrollOffset > 152) scrollOffset = 152;
            return true;
        }
        return false;
    }

    /**
     * Set by a press on the scrollbar strip and cleared on release.
     */
    protected boolean draggingScroll = false;

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (draggingScroll) {
            // Follows the absolute pointer height, with the same 0..152 clamp as the press.
            scrollOffset = (int)mouseY - (this.method_46427() + 4);
            if (scrollOffset < 0) scrollOffset = 0;
            if (scrollOffset > 152) scrollOffset = 152;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Returns false so the release still reaches other listeners.
        draggingScroll = false;
        return false;
    }


    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.CharacterSettings;
    }

    @Override
    public class_339 getWidget() {
        return this;
    }

    /**
     * Row showing a live value on the first line and a fixed description on the second, clipped
     * like CharacterButton; the parent calls its runnable on click.
     */
    public static class CharacterSettingButton implements class_4068 {


        private final int  yOffset;
        public final int x;
        public final String Description;
        /**
         * Queried on each draw of the value line, not cached.
         */
        public final Supplier<String> Value;
        private int scrollOffset = 0;
        public final Runnable runnable;

        public CharacterSettingButton(int x, int yOffset, String description, Runnable ChangeValue, Supplier<String> DisplayValue) {
            this.x = x;
            this.yOffset = yOffset;
            this.runnable = ChangeValue;
            this.Description = description;
            this.Value = DisplayValue;
        }
        public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            boolean xOnButton = x -1 < mouseX && mouseX <= x + 151;
            int y = yOffset - scrollOffset;
            boolean yOnButton = y -1 < mouseY && mouseY <= y + 15;
            var hover = xOnButton && yOnButton;
            guiGraphics.method_51448().method_46416(0,0,-1);
            // height and lowerHeight clip the row to the band from yOffset to yOffset+156, capped
            // at 16 pixels each.
            int height =  (y + 16) - yOffset;
            int lowerHeight =  (yOffset + 156) - y;
            boolean useLowerHeight = lowerHeight <= 16;
            if (height > 16) height = 16;
            if (height <= 0) return;
            if (lowerHeight <= 0) return;
            // Hovered rows use v 72 instead of 56.
            if (!hover && !useLowerHeight)  guiGraphics.method_25302(UI, x, y + (16 - height), 0, 56 + (16 - height), 152, height);
            if (hover && !useLowerHeight) guiGraphics.method_25302(UI, x,y + (16 - height), 0, 72 + (16 - height), 152, height);
            if (!hover && useLowerHeight)  guiGraphics.method_25302(UI, x, y, 0, 56, 152, lowerHeight);
            if (hover && useLowerHeight) guiGraphics.method_25302(UI, x,y, 0, 72, 152, lowerHeight);
            // Half-scale text, so the coordinates are doubled; the 2x scale afterwards restores
            // the matrix.
            guiGraphics.method_51448().method_22905(0.5f, 0.5f, 1f);
            if (y + 10 > yOffset + 4 && y + 6 < yOffset + 160)
                guiGraphics.method_25303(class_310.method_1551().field_1772, Value.get(), (x + 2)*2, (y + 2) *2, class_1767.field_7952.method_16357());
            if (y + 17 > yOffset + 4 && y + 12 < yOffset + 160)
                guiGraphics.method_25303(class_310.method_1551().field_1772, Description, (x + 2)*2, (y + 8)*2, class_1767.field_7967.method_16357());
            guiGraphics.method_51448().method_22905(2f, 2f, 1f);
            guiGraphics.method_51448().method_46416(0,0,1);
        }
    }

    /**
     * Single-line text box 150 by 10, placed one pixel right of x, that reports its text to
     * FinishedTask on Enter. popUp returns true, unlike the interface default.
     */
    public static class PopUpEditBox extends class_342 implements YourCharacterWidget
    {
        public final Consumer<String> FinishedTask;

        public PopUpEditBox(int x, int y, @Nullable String initial, Consumer<String> finishedTask) {
            super(class_310.method_1551().field_1772,  x + 1, y, 150, 10, class_2561.method_43470("pop up text box"));
            FinishedTask = finishedTask;
            this.method_1880(80);
            // A null initial value becomes an empty string.
            this.method_1852(initial == null ? "" : initial);
        }

        @Override
        public boolean method_25404(int keyCode, int scanCode, int modifiers) {
            // 257 is the Enter key
            if (keyCode == 257) {
                // Hands the current text to the task and consumes the key; the box does nothing
                // else on Enter.
                FinishedTask.accept(this.method_1882());
                return true;
            }

            // Every other key goes to the base class for normal editing.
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
}
