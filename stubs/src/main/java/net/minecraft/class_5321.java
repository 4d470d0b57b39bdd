// Stand-in for Minecraft's ResourceKey (class_5321), written for the yourcharacter mod's build.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 location;

    public class_5321(class_2960 registry, class_2960 location) {
        this.registry = registry;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        // The game interns keys and compares them by identity; this stub compares them by value.
        return o instanceof class_5321<?> key && key.registry.equals(registry) && key.location.equals(location);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
