/*
 * A character item that keeps a mob effect on a player at a set amplifier. The effect identifier,
 * description and amplifier round-trip through a tag, and the tag constructor restores them right
 * after the field defaults are set. OnSet and OnTick each look the effect up in the server's
 * effect registry and add it for 200 ticks, OnRemove takes off just that effect, and the static
 * remover clears every effect the player has.
 */
package net.telvevex.yourcharacter.core.characteritems;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PotionModifier extends CharacterItem {
    /**
     * The potion effect amplifier
     */
    @NotNull
    public Integer amplifier = 0;
    /**
     * The single-argument identifier takes the minecraft namespace, so this default matches the
     * "minecraft:speed" written when Effect is null.
     */
    @Nullable
    public class_2960 Effect = new class_2960("speed");
    public PotionModifier(class_2487 nbt) {
        super(CharacterItemType.PotionModifierEnum);
        deserializeNBT(nbt);
    }
    public PotionModifier() {
        super(CharacterItemType.PotionModifierEnum);
    }

    @Override
    public void serializeNBT(class_2487 compoundTag) {
        if (Effect != null) {
            compoundTag.method_10582("Effect", Effect.toString());
        } else {
            compoundTag.method_10582("Effect", "minecraft:speed");
        }
        compoundTag.method_10582("Description", Objects.requireNonNullElse(Description, ""));
        compoundTag.method_10569("Amplifier", amplifier);
    }
    @Override
    public void deserializeNBT(class_2487 tag) {
        if (tag.method_10545("Effect")) {
            // A saved "speed" and "minecraft:speed" parse to the same identifier.
            Effect = new class_2960(tag.method_10558("Effect"));
        } else {
            Effect = new class_2960("speed");
        }
        if (tag.method_10545("Description")) {
            Description = tag.method_10558("Description");
        }
        // A missing Amplifier keeps the current value, 0 for a fresh object.
        if (tag.method_10545("Amplifier")) {
            amplifier = tag.method_10550("Amplifier");
        }
    }
    @Nullable
    private String Description = "No Desc";
    @Override
    public @Nullable String getDescription() {
        return Description;
    }
    public void setDesc(@NotNull String s) {
        Description = s;
    }
    @Override
    public void OnSet(class_3222 serverPlayer, MinecraftServer server) {
        final Optional<class_2378<class_1291>> registry = server.method_46221().method_45926()
                .method_33310(class_7924.field_41208);

        // With no effect registry, or no effect under this identifier, the method returns without
        // adding anything.
        if (registry.isEmpty()) {
            return;
        }

        final class_2378<class_1291> mobEffects = registry.get();

        class_1291 mobEffect = mobEffects.method_10223(Effect);
        if (mobEffect == null) {
            return;
        }
        // 200 is the duration in ticks; amplifier 0 is the base level, 1 the next one up.
        serverPlayer.method_6092(new class_1293(mobEffect, 200, amplifier, true, false));
    }

    @Override
    public void OnTick(class_3222 serverPlayer, MinecraftServer server) {
        final Optional<class_2378<class_1291>> registry = server.method_46221().method_45926()
                .method_33310(class_7924.field_41208);

        if (registry.isEmpty()) {
            return;
        }

        final class_2378<class_1291> mobEffects = registry.get();

        class_1291 mobEffect = mobEffects.method_10223(Effect);
        if (mobEffect == null) {
            return;
        }
        // Re-adding the 200-tick effect on every call keeps it from running out, as long as the
        // calls come less than 200 ticks apart.
        serverPlayer.method_6092(new class_1293(mobEffect, 200, amplifier, true, false));
    }

    @Override
    public void OnRemove(class_3222 serverPlayer, MinecraftServer server) {
        final Optional<class_2378<class_1291>> registry = server.method_46221().method_45926()
                .method_33310(class_7924.field_41208);

        if (registry.isEmpty()) {
            return;
        }

        final class_2378<class_1291> mobEffects = registry.get();

        class_1291 mobEffect = mobEffects.method_10223(Effect);
        if (mobEffect == null) {
            return;
        }
        // Removes only this item's effect, whereas OnRemoveStatic below clears all of the player's
        // effects, including ones from other sources.
        serverPlayer.method_6016(mobEffect);
    }
    public static void OnRemoveStatic(MinecraftServer server, class_3222 serverPlayer) {
        serverPlayer.method_6012();
    }
}
