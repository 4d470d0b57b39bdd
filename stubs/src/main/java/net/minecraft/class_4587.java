// Stand-in for Minecraft's PoseStack (class_4587), written for the yourcharacter mod's build: the
// x, y and depth of a translate and scale pose.
package net.minecraft;

public class class_4587 {
    private float scaleX = 1F, scaleY = 1F, scaleZ = 1F, offsetX, offsetY, offsetZ;

    public void method_46416(float x, float y, float z) {
        offsetX += scaleX * x;
        offsetY += scaleY * y;
        offsetZ += scaleZ * z;
    }

    public void method_22905(float x, float y, float z) {
        scaleX *= x;
        scaleY *= y;
        scaleZ *= z;
    }

    /** (host) Where a point drawn at (x, y) lands on the screen, and its depth. */
    public float[] apply(float x, float y) {
        return new float[]{offsetX + scaleX * x, offsetY + scaleY * y, offsetZ};
    }
}
