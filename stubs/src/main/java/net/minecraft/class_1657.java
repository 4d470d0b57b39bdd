// Stand-in for Minecraft's Player (class_1657), with the Entity and LivingEntity members the mod
// calls, written for the yourcharacter mod's build. Each effect change is printed.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1657 {
    private final UUID uuid;
    private final String name;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    public int permissionLevel;

    public class_1657(UUID uuid, String name, int permissionLevel) {
        this.uuid = uuid;
        this.name = name;
        this.permissionLevel = permissionLevel;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public boolean method_5687(int level) {
        return permissionLevel >= level;
    }

    /** A renewed effect of the same amplifier is not printed again. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.put(effect.effect(), effect);
        if (old == null || old.amplifier() != effect.amplifier())
            System.out.println("[effect] " + name + " +" + effect.effect() + " amplifier " + effect.amplifier());
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        if (effects.remove(effect) == null) return false;
        System.out.println("[effect] " + name + " -" + effect);
        return true;
    }

    public boolean method_6012() {
        if (effects.isEmpty()) return false;
        effects.clear();
        System.out.println("[effect] " + name + " all effects removed");
        return true;
    }

    /** (host) */
    public Map<class_1291, class_1293> getEffects() {
        return effects;
    }
}
