/*
 * Shows a list of RPCharacter rows in a 164 by 164 panel with a scrollbar, and passes the
 * character of a clicked row to the supplied consumer. The constructor places every
 * CharacterButton at the same origin. Each render pass then spreads the rows apart by writing a
 * per-row scrollOffset before drawing them. The wheel, click and drag handlers all update the one
 * shared scrollOffset. draggingScroll ties a press on the scrollbar strip to later drag events
 * until release, or until render sees the pointer outside the panel area.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.minecraft.class_1767;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_6382;

public class CharacterScrollWidget extends class_339 implements class_4068, class_364, YourCharacterWidget {
    public static final class_2960 UI =
            Yourcharacter.resource("textures/ui/ui.png");


    /**
     * One row per character, in list order; the click handler's row index points into this list,
     * so the order must match the layout.
     */
    protected final List<CharacterButton> Buttons;
    /**
     * Pixels scrolled; the thumb is drawn this far below its top position and the rows move up by
     * the same amount.
     */
    private int scrollOffset = 0;

    public final Consumer<RPCharacter> ButtonClicked;

    public CharacterScrollWidget(int x, int y, List<RPCharacter> RPCharacters, Consumer<RPCharacter> fun) {
        super(x, y, 164, 164,class_2561.method_43470("CharacterScroll"));
        ButtonClicked = fun;
        var buttons = new ArrayList<CharacterButton>();
        for (RPCharacter rpCharacter : RPCharacters) {
            // Every row shares this origin; vertical spacing is applied at render time, not here.
            buttons.add(new CharacterButton(this.method_46426() + 4, this.method_46427() + 4, rpCharacter));
        }
        Buttons = buttons;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws the 4 by 8 scrollbar thumb at x+156, sliding down with scrollOffset.
        guiGraphics.method_25302(UI,
                this.method_46426() + 156, this.method_46427() + 4 + scrollOffset, 214, 44, 4, 8
        );
        var onScrollX = mouseX > this.method_46426() + 142 && mouseX <= this.method_46426() + 170;
        var onScrollY = mouseY > this.method_46427() && mouseY <= this.method_46427() + 160;
        // Ends a drag once the pointer leaves x in (x+142, x+170] or y in (y, y+160].
        if (!onScrollY || !onScrollX) draggingScroll = false;
        int counter = 0;
        for (CharacterButton button : Buttons) {
            // Row n gets scrollOffset - 16n, so it is drawn at origin - scrollOffset + 16n.
            // Example: with scrollOffset 20, row 2 gets -12 and is drawn 12 pixels below the
            // origin.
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
        // Acts only while the inherited flag field_22762 is set; otherwise it returns false so
        // other listeners get the event. Each step moves by (int) delta, so deltas below 1 do
        // nothing, and the result is clamped to 0..152.
        if (this.field_22762) {
            scrollOffset -= (int) delta;
            if (scrollOffset < 0) scrollOffset = 0;
            if (scrollOffset > 152) scrollOffset = 152;
            return true;
        }else return false;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The row area is x in (x+4, x+152] and y in (y+4, y+162]; clicks there never reach the
        // scrollbar check below.
        boolean xOnButton = this.method_46426() + 4 < mouseX && mouseX <= this.method_46426() + 152;
        boolean yOnButton = this.method_46427() + 4 < mouseY && mouseY <= this.method_46427() + 162;
        var hover = xOnButton && yOnButton;
        if (hover) {
            // Row index is floor((scrollOffset + mouseY - y - 4) / 16). Example: scrollOffset 0
            // and a pointer 37 pixels below the inset gives 2.31, so row 2.
            var index  = Math.floor((scrollOffset + mouseY - this.method_46427() - 4) / 16);
            if (Buttons.size() <= index) return false;
            if (index < 0) return false;
            this.method_25354(class_310.method_1551().method_1483());
            ButtonClicked.accept(Buttons.get((int) index).RPCharacter);
            return true;
        }
        // A press on the 4-pixel strip from x+156 to x+160 starts a drag and jumps the offset to
        // mouseY - (y+4), clamped to 0..148.
        var onScrollX = mouseX > this.method_46426() + 156 && mouseX <= this.method_46426() + 160;
        var onScrollY = mouseY > this.method_46427() + 4 && mouseY <= this.method_46427() + 160;
        if (onScrollX && onScrollY) {
            draggingScroll = true;
            scrollOffset = (int)mouseY - (this.method_46427() + 4);
            if (scrollOffset < 0) scrollOffset = 0;
            if (scrollOffset > 148) scrollOffset = 148;
            return true;
        }
        return false;
    }

    protected boolean draggingScroll = false;

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // While dragging, the offset follows the absolute pointer height rather than dragY.
        if (draggingScroll) {
            scrollOffset = (int)mouseY - (this.method_46427() + 4);
            if (scrollOffset < 0) scrollOffset = 0;
            if (scrollOffset > 148) scrollOffset = 148;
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
        return YourCharacterWidgetType.Characters;
    }

    @Override
    public class_339 getWidget() {
        return this;
    }

    /**
     * One list row; it draws its own background and two half-size text lines and clips itself to
     * the panel band by hand. The parent maps clicks to rows, so the row has no click handling.
     */
    public static class CharacterButton implements class_4068 {

        public final RPCharacter RPCharacter;
        /**
         * The row's unscrolled top, which is also the top of the visible band used for clipping.
         */
        private final int  yOffset;
        public final int x;
        private int scrollOffset = 0;

        public CharacterButton(int x, int yOffset, RPCharacter RPCharacter) {
            this.RPCharacter = RPCharacter;
            this.x = x;
            this.yOffset = yOffset;
        }
        public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
            boolean xOnButton = x -1 < mouseX && mouseX <= x + 151;
            int y = yOffset - scrollOffset;
            boolean yOnButton = y -1 < mouseY && mouseY <= y + 15;
            var hover = xOnButton && yOnButton;
            // height is how much of the row lies below the band top, capped at 16; lowerHeight is
            // the space left above the band bottom at yOffset+156. Example: y = yOffset-5 gives
            // height 11, drawing the lower 11 texture rows from v 61 at the band top; y =
            // yOffset+150 gives lowerHeight 6, drawing only the top 6 rows.
            int height =  (y + 16) - yOffset;
            int lowerHeight =  (yOffset + 156) - y;
            boolean useLowerHeight = lowerHeight <= 16;
            if (height > 16) height = 16;
            if (height <= 0) return;
            if (lowerHeight <= 0) return;
            // Pushes the row one unit back on z; the translate at the end undoes it.
            guiGraphics.method_51448().method_46416(0,0,-1);
            // Hovered rows use v 72 instead of 56; these four conditions cover each mix of hover
            // and bottom clipping once.
            if (!hover && !useLowerHeight)  guiGraphics.method_25302(UI, x, y + (16 - height), 0, 56 + (16 - height), 152, height);
            if (hover && !useLowerHeight) guiGraphics.method_25302(UI, x,y + (16 - height), 0, 72 + (16 - height), 152, height);
            if (!hover && useLowerHeight)  guiGraphics.method_25302(UI, x, y, 0, 56, 152, lowerHeight);
            if (hover && useLowerHeight) guiGraphics.method_25302(UI, x,y, 0, 72, 152, lowerHeight);
            // Text is drawn at half scale, so the coordinates are doubled to land at (x+2, y+2)
            // and (x+2, y+8); the later 2x scale restores the matrix.
            guiGraphics.method_51448().method_22905(0.5f, 0.5f, 1f);
            if (y + 10 > yOffset + 4 && y + 6 < yOffset + 160)
                guiGraphics.method_25303(class_310.method_1551().field_1772, RPCharacter.DisplayName.method_10714(), (x + 2)*2, (y + 2) *2, class_1767.field_7952.method_16357());
            if (y + 17 > yOffset + 4 && y + 12 < yOffset + 160)
                guiGraphics.method_25303(class_310.method_1551().field_1772, RPCharacter.Description.method_10714(), (x + 2)*2, (y + 8)*2, class_1767.field_7967.method_16357());
            guiGraphics.method_51448().method_22905(2f, 2f, 1f);
            guiGraphics.method_51448().method_46416(0,0,1);
        }
    }


}
