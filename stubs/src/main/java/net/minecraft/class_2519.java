// Stand-in for Minecraft's StringTag (class_2519), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.Objects;

public final class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) {
        this.value = Objects.requireNonNull(value, "value");
    }

    /**
     * A new tag each call, even for an empty string, which Minecraft's StringTag shares as one
     * instance.
     */
    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    @Override
    public String method_10714() {
        return value;
    }

    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 other && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
