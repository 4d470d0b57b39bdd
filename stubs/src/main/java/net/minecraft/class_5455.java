// Stand-in for Minecraft's RegistryAccess (class_5455), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_33310(class_5321<class_2378<E>> key) {
        return Optional.ofNullable((class_2378<E>) registries.get(key));
    }

    /** (host) */
    public <E> void put(class_5321<class_2378<E>> key, class_2378<E> registry) {
        registries.put(key, registry);
    }
}
