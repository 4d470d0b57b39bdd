// Stand-in for Minecraft's Minecraft client (class_310), written for the yourcharacter mod's
// build: no window; a screen is sized to the 427 x 240 GUI.
package net.minecraft;

public class class_310 {
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    /** (host) The open screen, or null. */
    public class_437 screen;
    /** (host) This client's player on the integrated server, or null while it is away. */
    public class_3222 player;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(GUI_WIDTH, GUI_HEIGHT);
    }
}
