// Stand-in for Pehkui's ScaleData, written for the yourcharacter mod's build. Each change is
// printed, so a run shows it.
package virtuoel.pehkui.api;

import net.minecraft.class_2960;

public final class ScaleData {
    private final class_2960 type;
    private final String owner;
    private float scale = 1F;

    ScaleData(class_2960 type, String owner) {
        this.type = type;
        this.owner = owner;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        if (scale != this.scale) System.out.println("[scale] " + owner + " " + type + ": " + this.scale + " -> " + scale);
        this.scale = scale;
    }

    public void resetScale() {
        setScale(1F);
    }
}
