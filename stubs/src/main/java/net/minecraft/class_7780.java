// Stand-in for Minecraft's LayeredRegistryAccess (class_7780), written for the yourcharacter mod's
// build.
package net.minecraft;

public class class_7780 {
    private final class_5455 composite;

    public class_7780(class_5455 composite) {
        this.composite = composite;
    }

    public class_5455 method_45926() {
        return composite;
    }
}
