/*
 * A character item that changes one Pehkui scale of a player by a number, using the chosen
 * operation. The scale identifier, operation, description and number round-trip through a tag, and
 * the tag constructor restores them right after the field defaults are set. The OnSet, OnRespawn
 * and OnRemove hooks, and the static remover, each return early unless Pehkui is reported loaded,
 * so PehkuiDependency is only called with the mod present.
 */
package net.telvevex.yourcharacter.core.characteritems;

import java.util.Objects;

import net.telvevex.yourcharacter.PehkuiDependency;
import net.telvevex.yourcharacter.Yourcharacter;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PehkuiModifier extends CharacterItem {
    /**
     * The value applied to the scale
     */
    @NotNull
    public Float Number = 0F;
    @Nullable
    public class_2960 ScaleType = new class_2960("pehkui", "base");
    /**
     * Type of operation to use, defaults to {@link Operation#Add}
     */
    public Operation NumOperation = Operation.Add;

    public PehkuiModifier(class_2487 nbt) {
        super(CharacterItemType.PehkuiModifierEnum);
        deserializeNBT(nbt);
    }

    public PehkuiModifier() {
        super(CharacterItemType.PehkuiModifierEnum);
    }

    @Override
    public void serializeNBT(class_2487 compoundTag) {
        // Always writes a ScaleType and a NumOperation, falling back to the defaults when either
        // is null, so deserializeNBT reads back a complete pair.
        if (ScaleType != null) {
            compoundTag.method_10582("ScaleType", ScaleType.toString());
        } else {
            compoundTag.method_10582("ScaleType", "pehkui:base");
        }
        compoundTag.method_10582(
                "NumOperation",
                Objects.requireNonNullElse(NumOperation, Operation.Add).name()
        );
        compoundTag.method_10582("Description", Objects.requireNonNullElse(Description, ""));
        compoundTag.method_10548("Number", Number);
    }

    @Override
    public void deserializeNBT(class_2487 tag) {
        if (tag.method_10545("ScaleType")) {
            // A string without a namespace, such as "base", parses into the minecraft namespace,
            // not pehkui.
            ScaleType = new class_2960(tag.method_10558("ScaleType"));
        } else {
            ScaleType = new class_2960("pehkui", "base");
        }

        if (tag.method_10545("NumOperation")) {
            // valueOf throws IllegalArgumentException for a name that isn't a constant; nothing
            // catches it, so it leaves the constructor.
            NumOperation = Operation.valueOf(tag.method_10558("NumOperation"));
        } else {
            NumOperation = Operation.Add;
        }

        if (tag.method_10545("Description")) {
            Description = tag.method_10558("Description");
        }

        // A missing Number keeps the current value, 0 for a fresh object.
        if (tag.method_10545("Number")) {
            Number = tag.method_10583("Number");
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
        if (!Yourcharacter.IsPehkuiLoaded.get()) {
            return;
        }

        // Example: Number 0.5 with Multiply calls PehkuiDependency.multiply(player, 0.5,
        // pehkui:base).
        switch (NumOperation) {
            case Set -> {
            }
            case Multiply ->
                    PehkuiDependency.multiply(serverPlayer, Number, this.ScaleType);
            case Add ->
                    PehkuiDependency.add(serverPlayer, Number, this.ScaleType);
        }
    }

    /**
     * Makes the same call as OnSet, this time when the player respawns.
     */
    @Override
    public void OnRespawn(class_3222 serverPlayer, MinecraftServer server) {
        if (!Yourcharacter.IsPehkuiLoaded.get()) {
            return;
        }

        switch (NumOperation) {
            case Set -> {
            }
            case Multiply ->
                    PehkuiDependency.multiply(serverPlayer, Number, this.ScaleType);
            case Add ->
                    PehkuiDependency.add(serverPlayer, Number, this.ScaleType);
        }
    }

    @Override
    public void OnRemove(class_3222 serverPlayer, MinecraftServer server) {
        if (!Yourcharacter.IsPehkuiLoaded.get()) {
            return;
        }

        // Resets only this item's scale type, while OnRemoveStatic below resets every scale
        // through resetAll.
        PehkuiDependency.reset(serverPlayer, this.ScaleType);
    }

    public static void OnRemoveStatic(MinecraftServer server, class_3222 serverPlayer) {
        if (!Yourcharacter.IsPehkuiLoaded.get()) {
            return;
        }

        PehkuiDependency.resetAll(serverPlayer);
    }
}
