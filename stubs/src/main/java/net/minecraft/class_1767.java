// Stand-in for Minecraft's DyeColor (class_1767), written for the yourcharacter mod's build.
package net.minecraft;

public enum class_1767 {
    field_7952(0xF9FFFE),
    field_7967(0x9D9D97);

    private final int textColor;

    class_1767(int textColor) {
        this.textColor = textColor;
    }

    public int method_16357() {
        return textColor;
    }
}
