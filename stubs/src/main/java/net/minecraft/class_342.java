// Stand-in for Minecraft's EditBox (class_342), written for the yourcharacter mod's build: typing
// appends, Backspace (259) deletes, and it draws its value.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 font;
    private String value = "";
    private int maxLength = 32;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) value = value.substring(0, maxLength);
    }

    public void method_1852(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public String method_1882() {
        return value;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return isMouseOver(mouseX, mouseY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Backspace is handled; Minecraft's EditBox also handles Delete, arrows and selection
        // keys.
        if (keyCode != 259) return false;
        if (!value.isEmpty()) value = value.substring(0, value.length() - 1);
        return true;
    }

    @Override
    public boolean method_25400(char character, int modifiers) {
        // Always appends at the end, focused or not; Minecraft's EditBox inserts at its cursor,
        // only when focused.
        if (value.length() < maxLength) value += character;
        return true;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.method_25303(font, value, method_46426() + 4, method_46427() + (field_22759 - 8) / 2, 0xE0E0E0);
    }

    @Override
    protected void method_47399(class_6382 output) {
    }
}
