// Stand-in for Minecraft's Registry (class_2378), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    /** (host) */
    public T register(class_2960 id, T value) {
        entries.put(id, value);
        return value;
    }
}
