// Stand-in for Pehkui's ScaleRegistries, written for the yourcharacter mod's build.
package virtuoel.pehkui.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class ScaleRegistries {
    public static final Map<class_2960, ScaleType> SCALE_TYPES = new LinkedHashMap<>();

    static {
        // Only these three types exist; Pehkui itself registers many more.
        for (String name : new String[]{"base", "width", "height"}) {
            class_2960 id = new class_2960("pehkui", name);
            SCALE_TYPES.put(id, new ScaleType(id));
        }
    }

    private ScaleRegistries() {
    }

    public static <T> T getEntry(Map<class_2960, T> registry, class_2960 id) {
        return registry.get(id);
    }
}
