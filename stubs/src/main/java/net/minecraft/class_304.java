// Stand-in for Minecraft's KeyMapping (class_304), written for the yourcharacter mod's build.
package net.minecraft;

public class class_304 {
    private final int keyCode;
    private int clickCount;

    public class_304(String name, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    /** (host) */
    public int getKeyCode() {
        return keyCode;
    }

    /** (host) A press of the bound key. */
    public void click() {
        clickCount++;
    }
}
