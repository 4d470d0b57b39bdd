// Stand-in for Minecraft's ByteTag (class_2481), written for the yourcharacter mod's build.
package net.minecraft;

public final class class_2481 implements class_2520 {
    public static final class_2481 field_21026 = new class_2481((byte) 0);
    private static final class_2481 ONE = new class_2481((byte) 1);

    private final byte value;

    private class_2481(byte value) {
        this.value = value;
    }

    public static class_2481 method_23234(boolean value) {
        return value ? ONE : field_21026;
    }

    /**
     * Only 0 and 1 are shared here; Minecraft's ByteTag caches every byte value, so other bytes
     * give new objects.
     */
    public static class_2481 of(byte value) {
        return value == 0 ? field_21026 : value == 1 ? ONE : new class_2481(value);
    }

    public byte method_10698() {
        return value;
    }

    @Override
    public String method_10714() {
        return Byte.toString(value);
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2481 other && value == other.value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
