/*
 * Renders a 164-by-164 scrollable list of rows, each holding a value of type T, and turns clicks
 * into select or remove callbacks. Subclasses fill ScrollButtons. Rendering shows at most 32 rows,
 * the block chosen by Page, and places each ScrollButton from the shared ScrollOffset. The wheel,
 * click and drag handlers keep ScrollOffset within 0..304, and a scrollbar thumb drawn at half
 * that value follows it. A click tests the delete strip on a row first, then the whole row, then
 * the scrollbar track; a track click starts a drag that method_25403 continues until release.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.minecraft.class_1767;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4587;
import net.minecraft.class_6382;

public abstract class AbstractScrollWidget<T> extends class_339 implements class_4068, class_364, YourCharacterWidget {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");

    /**
     * Holds the rows of every page; entry Page*32+i is row i of the page being shown.
     */
    protected final List<ScrollButton> ScrollButtons;

    /**
     * The input handlers keep this within 0..304. Row positions use it times 1.1578947, so 304
     * becomes about 352 pixels, the height of 22 rows of 16.
     */
    private int ScrollOffset = 0;

    public final Consumer<T> CharacterSelectedFun;
    public final Consumer<T> CharacterRemovedFun;
    public final Runnable AddButton;

    /**
     * When true, rows draw a remove strip and clicks on it call CharacterRemovedFun. When false,
     * those clicks fall through to selection.
     */
    public boolean UseDelete = false;
    public boolean UseADD = false;

    public boolean UsePages = false;
    /**
     * Index of the 32-row block that is drawn and clicked; a negative value draws no rows.
     */
    public int Page = 0;


    public AbstractScrollWidget(int x, int y, Consumer<T> selectedFun, Consumer<T> removedFun, Runnable addFun) {
        super(x, y, 164, 164, class_2561.method_43470("CharacterScroll"));
        CharacterSelectedFun = selectedFun;
        CharacterRemovedFun = removedFun;
        AddButton = addFun;
        ScrollButtons = new ArrayList<>();
    }

    /**
     * Works like the first constructor but sets a starting ScrollOffset, which is not clamped
     * until the next scroll, click or drag.
     */
    public AbstractScrollWidget(int x, int y, Consumer<T> selectedFun, Consumer<T> removedFun, Runnable addFun, int scrollOffsetInit) {
        super(x, y, 164, 164, class_2561.method_43470("CharacterScroll"));
        CharacterSelectedFun = selectedFun;
        CharacterRemovedFun = removedFun;
        AddButton = addFun;
        ScrollOffset = scrollOffsetInit;
        ScrollButtons = new ArrayList<>();
    }

    @Override
    public int ScrollOffset()
    {
        return ScrollOffset;
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The thumb sits ScrollOffset/2 below the track top, so it moves 0..152 pixels; the click
        // and drag handlers use mouseY times 2, which reverses this.
        guiGraphics.method_25302(UI,method_46426() + 156, method_46427() + 4 + ScrollOffset/2, 214,44,4,8);
        boolean onScrollX = mouseX > method_46426() + 142 && mouseX <= method_46426() + 170;
        boolean onScrollY = mouseY > method_46427() && mouseY <= method_46427()+164;
        // Moving the mouse outside the band from x+142 to x+170 ends any drag, even while the
        // button is still held.
        if(!onScrollY || !onScrollX) draggingScroll = false;

        ArrayList<ScrollButton> scrollButtons = new ArrayList<>();
        // Takes only the current page; for example, Page 1 with 40 rows gives entries 32..39.
        for(int i = Page*32; i < 32+(Page*32) && Page >= 0 && i < ScrollButtons.size(); i++) {
            scrollButtons.add(ScrollButtons.get(i));
        }

        int counter = 0;
        for(ScrollButton button : scrollButtons) {
            // Row i of the page is drawn 16*i pixels below the first. At ScrollOffset 304 the
            // shift is about 352, so row 31 starts 144 pixels below the list top and ends at 160,
            // the bottom of the visible area.
            button.scrollOffset = (int)(1.1578947F * ScrollOffset)-(counter*16);
            button.method_25394(guiGraphics,mouseX, mouseY, partialTick);
            counter++;
        }
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
    }


    @Override
    public boolean method_25401(double mouseX, double mouseY, double delta) {
        // Scrolling only acts while field_22762 is set; otherwise it returns false and leaves the
        // event unhandled.
        if(field_22762) {
            // The cast applies to delta before doubling, so a delta of 1 moves 2 pixels and any
            // magnitude below 1 moves nothing. A positive delta scrolls toward the top.
            ScrollOffset -= ((int)delta*2);
            if(ScrollOffset < 0) ScrollOffset = 0;
            if(ScrollOffset > 304) ScrollOffset = 304;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {

        int x = method_46426();
        // The delete strip spans x+136..x+150, inside the row area, so a click there that misses
        // the strip goes on to row selection below.
        boolean xOnButton2 = x + 136 < mouseX && mouseX <= x + 150;
        if(xOnButton2) {
            // Uses the same row index as selection, floor((scaled offset + distance below the list
            // top) / 16). For example, ScrollOffset 0 and a click 37 pixels down gives row 2.
            double index = Math.floor((1.1578947F * ScrollOffset + (mouseY-(method_46427()+4))) / 16f);
            if(ScrollButtons.size() <= index + Page*32) return false;
            if(index < 0) return false;
            // Recomputes the row's top and adds 6, which matches where ScrollButton draws its
            // 4-pixel strip.
            int y2 = (int) (method_46427()+4 - (1.1578947F * ScrollOffset - index * 16f));
            y2+=6;
            boolean yOnButton2 = y2 < mouseY && mouseY <= y2 + 4;
            if(yOnButton2 && UseDelete) {
                method_25354(class_310.method_1551().method_1483());
                CharacterRemovedFun.accept(ScrollButtons.get((int)index + Page*32).ReturnObject);
                return true;
            }
        }

        boolean xOnButton = method_46426()+4 < mouseX && mouseX <= method_46426()+152;
        boolean yOnButton = method_46427()+4 < mouseY && mouseY <= method_46427()+164;

        boolean hover = xOnButton && yOnButton;

        if(hover) {
            // Index is taken within the current Page, whose first row is entry Page*32.
            double index = Math.floor((1.1578947F * ScrollOffset + (mouseY-(method_46427()+4))) / 16f);
            // Clicks below the last row, or above the first, return false so the event is not
            // reported as handled.
            if(ScrollButtons.size() <= index + Page*32) return false;
            if(index < 0) return false;
            method_25354(class_310.method_1551().method_1483());
            CharacterSelectedFun.accept(ScrollButtons.get((int)index + Page*32).ReturnObject);
            return true;
        }

        boolean onScrollX = mouseX > method_46426() + 156 && mouseX <= method_46426() + 160;
        boolean onScrollY = mouseY > method_46427()+4 && mouseY <= method_46427()+164;
        if(onScrollX && onScrollY)
        {
            draggingScroll = true;
            // A track click sets the offset to twice the distance below the track top (50 pixels
            // down gives 100) and starts a drag.
            ScrollOffset = ((int) mouseY - (method_46427() + 4)) * 2;
            if (ScrollOffset < 0) ScrollOffset = 0;
            if (ScrollOffset > 304) ScrollOffset = 304;
            return true;
        }
        return false;
    }

    /**
     * Set by a track click; cleared on release, or during render when the mouse leaves the scroll
     * band.
     */
    protected boolean draggingScroll = false;

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if(draggingScroll) {
            // Uses the same mapping as a track click, so the thumb stays under the cursor while
            // dragging.
            ScrollOffset = ((int)mouseY - (method_46427()+4))*2;
            if(ScrollOffset < 0) ScrollOffset = 0;
            if(ScrollOffset > 304) ScrollOffset = 304;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Release always ends a drag but returns false, leaving the event unhandled.
        draggingScroll = false;
        return false;
    }

    @Override
    public class_339 getWidget() {
        return this;
    }

    @Override
    public void AddButton() {
        AddButton.run();
    }

    /**
     * An inner class, so each row reads the outer UseDelete flag and the UI texture. yOffset is
     * the list's top edge, and the outer render sets scrollOffset before each draw.
     */
    public class ScrollButton implements class_4068
    {
        public final T ReturnObject;
        public final String Top;
        public final String Bottom;
        private final int yOffset;
        public final int x;
        private int scrollOffset = 0;


        public ScrollButton(int x, int yOffset, T returnObject, String top, String bottom)
        {
            ReturnObject = returnObject;
            Top = top;
            Bottom = bottom;

            this.x = x;
            this.yOffset = yOffset;
        }

        public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {

            boolean xOnButton = x - 1 < mouseX && mouseX <= x + 151;
            int y = yOffset - scrollOffset;
            // Hover also requires the cursor to be inside the 160-pixel visible area, so clipped
            // parts of a row never highlight.
            boolean yOnButton = y - 1 < mouseY && mouseY <= y + 15 && mouseY <= yOffset + 160 && mouseY >= yOffset;

            boolean hover = xOnButton && yOnButton;

            // height is how much of the row lies below yOffset-4. For example, y = yOffset-10
            // gives 10, so only the lower 10 pixels are drawn.
            int height = y + 16 - (yOffset-4);
            // lowerHeight is the space left above the visible bottom; a value of 16 or less means
            // the row is cut off there and only its top part is drawn.
            int lowerHeight = yOffset + 160 - y;


            boolean useLowerHeight = lowerHeight <= 16;
            if(height > 16) height = 16;
            // Rows lying entirely outside the visible area return here and draw nothing, not even
            // their text.
            if(height < 0) return;
            if(lowerHeight < 0) return;

            //Remove button
            int y2 = y + 6;
            boolean xOnButton2 = x + 136 - 1 < mouseX && mouseX <= x + 151;
            boolean yOnButton2 = y2 - 1 < mouseY && mouseY < y2 + 4;
            boolean smallerHover = yOnButton2 && xOnButton2;

            //Push the button back in depth while drawing it
            class_4587 p = guiGraphics.method_51448();
            p.method_46416(0,0,-1f);

            DrawButton(guiGraphics, hover, useLowerHeight, y, height, lowerHeight);

            if(UseDelete)DrawRemoveButton(guiGraphics, smallerHover, y2);

            // Text is drawn at half scale, so its coordinates are doubled to land at x+2 and y+2
            // on screen.
            p.method_22905(1f/2f,1f/2f, 1f);


            if(y+10 > yOffset+4 && y+6 < yOffset+164) {
                guiGraphics.method_25303(class_310.method_1551().field_1772, Top, (x + 2) * 2, (y + 2) * 2, class_1767.field_7952.method_16357());
            }
            if(y+17 > yOffset+4 && y+12 < yOffset+164) {
                guiGraphics.method_25303(class_310.method_1551().field_1772, Bottom,(x+2)*2,(y+8)*2, class_1767.field_7967.method_16357());
            }

            // The scale and the depth change are undone in reverse order, which restores the pose
            // for the next row.
            p.method_22905(2f, 2f, 1f);
            p.method_46416(0,0,1f);
        }

        /**
         * Uses texture rows at v 56 for normal and v 72 for hover. A row cut at the top starts its
         * source 16-height pixels lower so the visible part lines up; a row cut at the bottom
         * draws only lowerHeight pixels.
         */
        private void DrawButton(class_332 guiGraphics, boolean hover, boolean useLowerHeight, int y, int height, int lowerHeight){
            if(!hover && !useLowerHeight) {
                guiGraphics.method_25302(UI,x,y+(16-height),0,56+(16-height),152,height);
            }
            if(hover && !useLowerHeight) {
                guiGraphics.method_25302(UI,x,y+(16-height),0,72+(16-height),152,height);
            }
            if(!hover && useLowerHeight) {
                guiGraphics.method_25302(UI,x,y,0,56,152,lowerHeight);
            }
            if(hover && useLowerHeight) {
                guiGraphics.method_25302(UI,x,y,0,72,152,lowerHeight);
            }
        }

        private void DrawRemoveButton(class_332 guiGraphics, boolean hover, int y2)
        {
            // The strip is skipped outside yOffset-4..yOffset+156; it uses u 230 normally and u
            // 243 when hovered.
            if(y2 < yOffset-4) return;
            if(y2 > yOffset+156) return;
            if(!hover) {

                guiGraphics.method_25302(UI,x+136,y2,230,46,13,4);
            }
            if(hover) {
                guiGraphics.method_25302(UI,x+136,y2,243,46,13,4);
            }
        }
    }
}
