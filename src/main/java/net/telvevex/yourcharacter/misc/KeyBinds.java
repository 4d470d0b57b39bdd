/*
 * Declares the CHARACTER_MENU key mapping with key code 74 and registers it through
 * KeyMappingRegistry when register is called.
 */
package net.telvevex.yourcharacter.misc;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public class KeyBinds {
    public static void register() {
        KeyMappingRegistry.register(CHARACTER_MENU);
    }

    public static final class_304 CHARACTER_MENU = new class_304("yourcharacter.key.charactermenu", class_3675.class_307.field_1668, 74, "yourcharacter.modname");
}
