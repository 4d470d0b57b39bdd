// Stand-in for Minecraft's AbstractWidget (class_339), written for the yourcharacter mod's build.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
    private final int x;
    private final int y;
    protected int field_22758;
    protected int field_22759;
    protected boolean field_22762;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        field_22762 = isMouseOver(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void method_47399(class_6382 output);

    /**
     * Empty here; Minecraft's AbstractWidget plays the button click sound.
     */
    public void method_25354(class_1144 soundManager) {
    }

    /** (host) */
    public boolean isMouseOver(double mouseX, double mouseY) {
        // Bounds alone decide here; Minecraft's widget also needs to be active and visible.
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }
}
