/*
 * Draws a 92-by-48 confirmation pop-up naming the given character, with two image buttons placed
 * inside it and registered on the AdminScreen. Pressing the first button passes the array of both
 * buttons to addWidget, and the second passes it to deleteThis, so either callback can remove
 * them. This widget only reads the character to show its display name.
 */
package net.telvevex.yourcharacter.screens.widgets;

import java.util.function.Consumer;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.RPCharacter;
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

public class AreYouSureWidget extends class_339 implements YourCharacterWidget {

    public static final class_2960 UI = Yourcharacter.resource("textures/ui/ui.png");
    public final RPCharacter rpCharacter;
    public class_339[] widgets;
    public AreYouSureWidget(int x, int y, RPCharacter rpCharacter, AdminScreen screen, Consumer<class_339[]> addWidget, Consumer<class_339[]> deleteThis) {
        super(x, y, 92, 48, class_2561.method_43470("AreYouSure"));
        this.rpCharacter = rpCharacter;
        // The lambdas read widgets at press time, and the array is filled before either button is
        // added to the screen.
        class_344 yes = new class_344(x+15, y+33, 23,12,174,0, UI, (button) -> addWidget.accept(widgets));
        class_344 no = new class_344(x+54, y+33, 23,12,197,0, UI, (button) -> deleteThis.accept(widgets));
        widgets = new class_339[]{
                yes,
                no,
        };
        screen.AddWidget(yes);
        screen.AddWidget(no);
    }

    @Override
    protected void method_48579(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        class_4587 pose = guiGraphics.method_51448();
        // The background is drawn one step back in depth and the pose is restored right after, so
        // the text drawn afterwards is placed in front of it.
        pose.method_46416(0,0,-1);
        guiGraphics.method_25302(UI, method_46426(), method_46427(), 165,208,91,48);
        pose.method_46416(0,0,1);
        int scale = 3;
        // The message is drawn at one third scale with its coordinates multiplied by 3, centred on
        // x+46, the middle of the box. The last scale call restores the pose.
        pose.method_22905(1f/scale, 1f/scale, 1f);

        guiGraphics.method_25300(class_310.method_1551().field_1772, "Are you sure you want to delete " + rpCharacter.DisplayName.method_10714() + ".", (method_46426()+46)*scale, (method_46427()+19)*scale, class_1767.field_7952.method_16357());

        pose.method_22905(scale, scale, 1f);
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {

    }

    @Override
    public YourCharacterWidgetType getWidgetType() {
        return YourCharacterWidgetType.AreYouSure;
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
