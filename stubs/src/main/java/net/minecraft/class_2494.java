// Stand-in for Minecraft's FloatTag (class_2494), written for the yourcharacter mod's build.
package net.minecraft;

public record class_2494(float value) implements class_2520 {
    @Override
    public String method_10714() {
        return Float.toString(value);
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
