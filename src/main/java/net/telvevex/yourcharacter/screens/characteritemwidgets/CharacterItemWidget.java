/*
 * Serves as the base for the 164 by 164 editors of one CharacterItem. A subclass supplies
 * getOrNewCharacterItem to reuse or create the edited item, and init to fill Buttons. The widget
 * stacks those rows 16 pixels apart, scrolls them with the wheel or a 4-pixel bar, and runs a
 * row's runnable when it is clicked. Rows open other widgets through PushWidgetFun, and those
 * widgets close themselves through PopWidgetFun. PopUpEditBox is one such single-line editor,
 * which reports its text on Enter.
 */
package net.telvevex.yourcharacter.screens.characteritemwidgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.characteritems.CharacterItem;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidgetType;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6382;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CharacterItemWidget <T extends CharacterItem> extends class_339 implements class_4068, class_364, YourCharacterWidget {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

    protected List<CharacterItemButton> Buttons = new ArrayList<>();
    /**
     * Kept within 0 to 148: the wheel, bar clicks and drags all clamp to it.
     */
    protected int scrollOffset = 0;

    protected final Consumer<YourCharacterWidget> PushWidgetFun;

    protected final Runnable PopWidgetFun;

    protected final Runnable RefreshFun;


    public @NotNull T WidgetCharacterItem;

    public boolean Broken = false;


    public CharacterItemWidget(int x, int y, @Nullable CharacterItem widgetCharacterItem, Consumer<YourCharacterWidget> pushWidgetFun, Runnable popWidgetFun, Runnable refreshFun, Runnable onFinish) {

        super(x, y, 164, 164, class_2561.method_43470("CharacterScroll"));

        this.PushWidgetFun = pushWidgetFun;
        this.PopWidgetFun = popWidgetFun;
        this.RefreshFun = refreshFun;

        // This runs inside the superclass constructor, before subclass fields are set, so
        // implementations must not read those fields. Buttons stays empty until init is called.
        WidgetCharacterItem = getOrNewCharacterItem(widgetCharacterItem);
    }

    @NotNull
    public abstract T getOrNewCharacterItem(@Nullable CharacterItem item);


    public abstract void init();

    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The thumb is 8 pixels tall and follows scrollOffset, so at 148 it spans y+152 to y+160.
        graphics.method_25302(UI, method_46426() + 156, method_46427() + 4 + scrollOffset, 214, 44, 4, 8);
        boolean onScrollX = mouseX > method_46426() + 142 && mouseX <= method_46426() + 170;
        boolean onScrollY = mouseY > method_46427() && mouseY <= method_46427() + 156;
        // Dragging stops once the mouse leaves the area around the bar.
        if (!onScrollY || !onScrollX)
            draggingScroll = false;
        int counter = 0;
        for (CharacterItemButton button : Buttons) {
            // Row i ends up at y+4+16i-scrollOffset. With scrollOffset 20, the third row starts at
            // y+16.
            button.scrollOffset = scrollOffset - counter * 16;
            button.method_25394(graphics, mouseX, mouseY, partialTick);
            counter++;
        }
    }

    @Override
    protected void method_47399(class_6382 output) {

    }

    public boolean method_25401(double mouseX, double mouseY, double delta) {
        if (field_22762) {
            // This acts only while field_22762 is set. Delta is truncated to int, so a delta of
            // 0.5 changes nothing and a delta of 1 lowers scrollOffset by one.
            scrollOffset -= (int) delta;
            if (scrollOffset < 0)
                scrollOffset = 0;
            if (scrollOffset > 148)
                scrollOffset = 148;
            return true;
        }
        return false;
    }



    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean xOnButton = method_46426() + 4 < mouseX && mouseX <= method_46426() + 152;
        boolean yOnButton = method_46427() + 4 < mouseY && mouseY <= method_46427() + 162;
        boolean hover = xOnButton && yOnButton;
        if (hover)
        {
            // The row under the cursor comes from the scrolled position. With scrollOffset 20 and
            // mouseY at y+30, floor(46/16) gives row 2.
            double index = Math.floor((scrollOffset + (mouseY - method_46427() - 4.0)) / 16.0);
            // Clicks below the last row or above the first fall through with false.
            if (Buttons.size() <= index)
                return false;
            if (index < 0.0)
                return false;

            method_25354(class_310.method_1551().method_1483());
            Buttons.get((int) index).runnable.run();
            return true;
        }
        // The bar is checked only after the row area, so a click on a row never starts a drag. A
        // bar click jumps the offset to the cursor and begins dragging.
        boolean onScrollX = mouseX > method_46426() + 156 && mouseX <= method_46426() + 160;
        boolean onScrollY = mouseY > method_46427() + 4 && mouseY <= method_46427() + 156;
        if (onScrollX && onScrollY) {
            draggingScroll = true;
            scrollOffset = (int) mouseY - (method_46427() + 4);
            if (scrollOffset < 0)
                scrollOffset = 0;
            if (scrollOffset > 148)
                scrollOffset = 148;
            return true;
        }

        return false;
    }

    protected boolean draggingScroll = false;

    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (draggingScroll) {
            // Dragging uses the same cursor-to-offset mapping as a bar click.
            scrollOffset = (int) mouseY - (method_46427() + 4);
            if (scrollOffset < 0)
                scrollOffset = 0;
            if (scrollOffset > 148)
                scrollOffset = 148;
            return true;
        }
        return false;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Returns false, so the release is not consumed here.
        draggingScroll = false;
        return false;
    }

    @Override
    public class_339 getWidget() {
        return this;
    }


    public static class PopUpEditBox extends class_342 implements YourCharacterWidget {


        public final Consumer<String> FinishedTask;

        public PopUpEditBox(int x, int y, @Nullable String initial, Consumer<String> finishedTask) {
            super(class_310.method_1551().field_1772, x + 1, y, 150, 10, class_2561.method_43470("pop up text box"));
            FinishedTask = finishedTask;
            method_1852(initial == null ? "" : initial);
            method_1880(80);
        }

        @Override
        public boolean method_25404(int key, int scan, int modifiers) {
            // 257 is the Enter key
            if (key == 257) {
                FinishedTask.accept(method_1882());
                return true;
            }
            return super.method_25404(key, scan, modifiers);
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
