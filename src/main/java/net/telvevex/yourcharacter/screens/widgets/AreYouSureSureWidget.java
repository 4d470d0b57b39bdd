/*
 * Draws a 92-by-48 pop-up with a fixed message and two image buttons, and leaves the action of
 * each button to the caller. Both buttons are built here at fixed offsets inside the box and
 * registered on the AdminScreen through AddWidget. Pressing one passes the array of both buttons
 * to delete or deleteThis, so the callback can take them off the screen along with this widget.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.screens.AdminScreen;
import net.minecraft.class_1767;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_344;
import net.minecraft.class_4587;
import net.minecraft.class_6382;

public class AreYouSureSureWidget extends class_339 implements YourCharacterWidget {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");
    public class_339[] widgets;
    public AreYouSureSureWidget(int x, int y, AdminScreen screen, Consumer<class_339[]> delete, Consumer<class_339[]> deleteThis) {
        super(x, y, 92, 48, class_2561.method_43470("AreYouSure"));
        // The lambdas read widgets when a button is pressed, not when they are created, so filling
        // the array after AddWidget still gives them both buttons.
        class_344 yes = new class_344(x+15, y+33, 23,12,174,0, UI, (button) -> delete.accept(widgets));
        class_344 no = new class_344(x+54, y+33, 23,12,197,0, UI, (button) -> deleteThis.accept(widgets));
        screen.AddWidget(yes);
        screen.AddWidget(no);
        widgets = new class_339[]{
                yes,
                no,
        };
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        class_4587 pose = guiGraphics.method_51448();
        pose.method_46416(0,0,-1);
        guiGraphics.method_25302(UI, method_46426(), method_46427(), 165,208,91,48);
        pose.method_46416(0,0,1);
        int scale = 3;
        // The text is drawn at one third scale, so its position is multiplied by 3; x+46 is the
        // middle of the 92-wide box.
        pose.method_22905(1f/scale, 1f/scale, 1f);

        guiGraphics.method_25300(class_310.method_1551().field_1772, "But like are you sure that you are sure", (method_46426()+46)*scale, (method_46427()+19)*scale, class_1767.field_7952.method_16357());

        pose.method_22905(scale, scale, 1f);
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {

    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.ButLikeAreSureThatYouAreSure;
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
