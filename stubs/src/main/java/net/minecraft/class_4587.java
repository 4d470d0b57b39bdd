// Stand-in for Minecraft's PoseStack (class_4587), written for the yourcharacter mod's build: the
// x and y of a translate and scale pose.
package net.minecraft;

public class class_4587 {
    private float scaleX = 1F, scaleY = 1F, offsetX, offsetY;

    public void method_46416(float x, float y, float z) {
        offsetX += scaleX * x;
        offsetY += scaleY * y;
    }

    public void method_22905(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
    }

    /** (host) Where a point drawn at (x, y) lands on the screen. */
    public float[] apply(float x, float y) {
        return new float[]{offsetX + scaleX * x, offsetY + scaleY * y};
    }
}
