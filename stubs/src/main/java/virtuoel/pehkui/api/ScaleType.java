// Stand-in for Pehkui's ScaleType, written for the yourcharacter mod's build.
package virtuoel.pehkui.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public final class ScaleType {
    private final class_2960 id;
    private final Map<class_1657, ScaleData> data = new WeakHashMap<>();

    ScaleType(class_2960 id) {
        this.id = id;
    }

    /** Each player entity has its own data, so a respawned player starts at 1 again. */
    public ScaleData getScaleData(class_1657 entity) {
        return data.computeIfAbsent(entity, e -> new ScaleData(id, e.method_5477().getString()));
    }
}
