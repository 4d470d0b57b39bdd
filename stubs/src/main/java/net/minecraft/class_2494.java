// Stand-in for Minecraft's FloatTag (class_2494), written for the yourcharacter mod's build.
package net.minecraft;

public final class class_2494 implements class_2520 {
    private final float value;

    private class_2494(float value) {
        this.value = value;
    }

    public static class_2494 of(float value) {
        return new class_2494(value);
    }

    public float value() {
        return value;
    }

    @Override
    public String method_10714() {
        return Float.toString(value);
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2494 other && Float.floatToIntBits(value) == Float.floatToIntBits(other.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
