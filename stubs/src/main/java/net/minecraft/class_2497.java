// Stand-in for Minecraft's IntTag (class_2497), written for the yourcharacter mod's build.
package net.minecraft;

public record class_2497(int value) implements class_2520 {
    @Override
    public String method_10714() {
        return Integer.toString(value);
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
