// Stand-in for Minecraft's IntTag (class_2497), written for the yourcharacter mod's build.
package net.minecraft;

public final class class_2497 implements class_2520 {
    private final int value;

    private class_2497(int value) {
        this.value = value;
    }

    public static class_2497 of(int value) {
        return new class_2497(value);
    }

    public int value() {
        return value;
    }

    @Override
    public String method_10714() {
        return Integer.toString(value);
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2497 other && value == other.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
