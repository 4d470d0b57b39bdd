// Stand-in for Architectury API's KeyMappingRegistry, written for the yourcharacter mod's build.
package dev.architectury.registry.client.keymappings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyMappingRegistry {
    /** The mappings that the game's controls hold; the host clicks the ones bound to a pressed key. */
    public static final List<class_304> MAPPINGS = new ArrayList<>();

    private KeyMappingRegistry() {
    }

    public static void register(class_304 mapping) {
        MAPPINGS.add(mapping);
    }
}
