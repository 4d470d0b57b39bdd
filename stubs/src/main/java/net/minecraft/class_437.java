// Stand-in for Minecraft's Screen (class_437), written for the yourcharacter mod's build. Input
// goes to the children in the order they were added; the one that takes a click is focused and
// gets keys and typed characters; Escape (256) closes the screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364 {
    private final class_2561 title;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> renderables = new ArrayList<>();
    private class_364 focused;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** (host) Sizes the screen and builds its widgets anew. */
    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        for (class_4068 renderable : new ArrayList<>(renderables)) renderable.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    protected <T extends class_364 & class_4068> T method_37063(T widget) {
        children.add(widget);
        renderables.add(widget);
        return widget;
    }

    protected void method_37066(class_364 widget) {
        children.remove(widget);
        renderables.remove(widget);
        if (focused == widget) focused = null;
    }

    protected void method_37067() {
        children.clear();
        renderables.clear();
        focused = null;
    }

    /** (host) */
    public class_2561 getTitle() {
        return title;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : new ArrayList<>(children)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Release and scroll go to each child in turn until one takes them, while the game passes
        // them only to the child under the mouse; no drag state is kept either.
        for (class_364 child : new ArrayList<>(children)) if (child.method_25406(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double delta) {
        for (class_364 child : new ArrayList<>(children)) if (child.method_25401(mouseX, mouseY, delta)) return true;
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here, with no close-on-Escape check as in the game, and Tab or
        // arrow keys never move focus.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char character, int modifiers) {
        return focused != null && focused.method_25400(character, modifiers);
    }
}
