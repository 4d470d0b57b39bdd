// Stand-in for Minecraft's MobEffect (class_1291), written for the yourcharacter mod's build.
package net.minecraft;

public class class_1291 {
    private final class_2960 id;

    public class_1291(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
