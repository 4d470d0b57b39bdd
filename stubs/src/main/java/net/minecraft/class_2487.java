// Stand-in for Minecraft's CompoundTag (class_2487), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class class_2487 implements class_2520 {
    /**
     * Insertion-ordered, unlike the HashMap in Minecraft's CompoundTag, so keys write and print in
     * the order they were put.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {
    }

    public void method_10566(String key, class_2520 value) {
        entries.put(Objects.requireNonNull(key, "key"), Objects.requireNonNull(value, "value"));
    }

    public void method_10582(String key, String value) {
        method_10566(key, class_2519.method_23256(value));
    }

    public void method_10548(String key, float value) {
        method_10566(key, new class_2494(value));
    }

    public void method_10569(String key, int value) {
        method_10566(key, new class_2497(value));
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 tag ? tag.method_10714() : "";
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 tag ? tag : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getElementType() == type)) {
            return list;
        }
        return new class_2499();
    }

    public Set<String> method_10541() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public float method_10583(String key) {
        // Only a class_2494 is read here, and only a class_2497 by method_10550; Minecraft
        // converts any numeric tag, so an int read as a float gives 0 here.
        return entries.get(key) instanceof class_2494 tag ? tag.value() : 0.0F;
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof class_2497 tag ? tag.value() : 0;
    }

    @Override
    public String method_10714() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(quote(e.getKey())).append(':').append(text(e.getValue()));
        }
        return sb.append('}').toString();
    }

    @Override
    public byte getId() {
        return 10;
    }

    static String text(class_2520 tag) {
        return tag instanceof class_2519 ? quote(tag.method_10714()) : tag.method_10714();
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && entries.equals(other.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
