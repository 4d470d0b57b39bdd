/*
 * Draws one 152 by 16 row of an editing list: a textured background, a live value line and a fixed
 * description line, all clipped to a 156-pixel-tall area starting at yOffset. The owning widget
 * sets scrollOffset before each draw and runs runnable when the row is clicked. This class has no
 * input handling of its own.
 */
package net.telvevex.yourcharacter.screens.characteritemwidgets;

import java.util.function.Supplier;

import net.telvevex.yourcharacter.Yourcharacter;
import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4068;

public class CharacterItemButton implements class_4068 {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");
    private final int yOffset;
    public final int x;

    /**
     * Set by the owner each frame. A negative value moves the row down, so row i of a list lands
     * 16 times i below yOffset.
     */
    public int scrollOffset = 0;

    public final Runnable runnable;

    public final String Description;

    public final Supplier<String> Value;

    public CharacterItemButton(int x, int yOffset, String description, Runnable ChangeValue, Supplier<String> DisplayValue)
    {
        this.x = x;
        this.yOffset = yOffset;
        this.runnable = ChangeValue;
        this.Description = description;
        this.Value = DisplayValue;
    }




    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick)
    {
        boolean xOnButton = x - 1 < mouseX && mouseX <= x + 151;
        int y = yOffset - scrollOffset;
        boolean yOnButton = y - 1 < mouseY && mouseY <= y + 15;
        boolean hover = xOnButton && yOnButton;
        // clip the button against the top and bottom of the scroll area
        int height = y + 16 - yOffset;
        int lowerHeight = yOffset + 156 - y;
        // With scrollOffset 10, y is yOffset-10 and height becomes 6, so only the bottom 6 texture
        // rows are drawn, at yOffset. With y at yOffset+150, lowerHeight is 6 and only the top 6
        // rows are drawn.
        boolean useLowerHeight = lowerHeight <= 16;
        if (height > 16)
            height = 16;
        if (height <= 0)
            return;
        if (lowerHeight <= 0)
            return;
        graphics.method_51448().method_46416(0F, 0F, -1.0F);
        // Texture rows starting at v 56 are the plain look and rows at v 72 the hovered look.
        if (!hover && !useLowerHeight)
            graphics.method_25302(UI, x, y + (16 - height), 0, 56 + (16 - height), 152, height);
        if (hover && !useLowerHeight)
            graphics.method_25302(UI, x, y + (16 - height), 0, 72 + (16 - height), 152, height);
        if (!hover && useLowerHeight)
            graphics.method_25302(UI, x, y, 0, 56, 152, lowerHeight);
        if (hover && useLowerHeight)
            graphics.method_25302(UI, x, y, 0, 72, 152, lowerHeight);
        // text is drawn at half scale
        graphics.method_51448().method_22905(0.5F, 0.5F, 1F);
        // Each text line is drawn only while its band stays inside yOffset+4 to yOffset+160.
        // Coordinates are doubled because the pose is at half scale.
        if (y + 10 > yOffset + 4 && y + 6 < yOffset + 160)
            graphics.method_25303(class_310.method_1551().field_1772, Value.get(), (x + 2) * 2, (y + 2) * 2, class_1767.field_7952.method_16357());
        if (y + 17 > yOffset + 4 && y + 12 < yOffset + 160)
            graphics.method_25303(class_310.method_1551().field_1772, Description, (x + 2) * 2, (y + 8) * 2, class_1767.field_7967.method_16357());
        // Scale and depth are restored in reverse order so that later draws start from the
        // unchanged pose.
        graphics.method_51448().method_22905(2F, 2F, 1F);
        graphics.method_51448().method_46416(0F, 0F, 1.0F);
    }
}
