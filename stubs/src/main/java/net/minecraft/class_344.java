// Stand-in for Minecraft's ImageButton (class_344), written for the yourcharacter mod's build: a
// click inside it presses it.
package net.minecraft;

public class class_344 extends class_339 {
    private final int u;
    private final int v;
    private final class_2960 texture;
    private final OnPress onPress;

    public class_344(int x, int y, int width, int height, int u, int v, class_2960 texture, OnPress onPress) {
        super(x, y, width, height, class_2561.method_43473());
        this.u = u;
        this.v = v;
        this.texture = texture;
        this.onPress = onPress;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No active or visible check here; Minecraft's button ignores clicks while inactive or
        // hidden.
        if (button != 0 || !isMouseOver(mouseX, mouseY)) return false;
        method_25354(class_310.method_1551().method_1483());
        onPress.onPress(this);
        return true;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.method_25302(texture, method_46426(), method_46427(), u, v, field_22758, field_22759);
    }

    @Override
    protected void method_47399(class_6382 output) {
    }

    public interface OnPress {
        void onPress(class_344 button);
    }
}
