/*
 * A character item holding a trigger and a description, saved to and restored from a tag under the
 * keys "CommandListPurpose" and "Description"; the tag constructor restores straight after field
 * defaults are set, so missing keys leave those defaults.
 */
package net.telvevex.yourcharacter.core.characteritems;

import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class DelayedCommandList extends CharacterItem {
    public static void OnRemoveStatic(MinecraftServer server, class_3222 serverPlayer) {
    }

    public enum CommandListTrigger {
        General,
        OnSet,
        OnUnset,
        OnDamage,
        OnReceiveDamage,
        OnKeybind,
        OnItemUse,
        OnDie,
        OnRespawn,
    }

    @Nullable
    public CommandListTrigger commandListTrigger = CommandListTrigger.General;
    public List<Integer> Delays;
    public List<String> Commands;

    protected DelayedCommandList(class_2487 nbt) {
        super(CharacterItemType.DelayedCommandListEnum);
        deserializeNBT(nbt);
    }

    public DelayedCommandList() {
        super(CharacterItemType.DelayedCommandListEnum);
    }

    @Override
    public void serializeNBT(class_2487 compoundTag) {
        compoundTag.method_10582("CommandListPurpose", commandListTrigger.name());

        compoundTag.method_10582("Description", getDescription());
    }

    @Override
    public void deserializeNBT(class_2487 tag) {
        try {
            // Clearing first lets both a missing key and an unknown name, whose
            // IllegalArgumentException from valueOf is swallowed, fall through to General below;
            // e.g. "OnDamage" gives OnDamage, "Foo" gives General.
            commandListTrigger = null;
            if (tag.method_10545("CommandListPurpose")) {
                commandListTrigger = CommandListTrigger.valueOf(tag.method_10558("CommandListPurpose"));
            }
        } catch (Exception e) {
            // Ignore
        }
        if (commandListTrigger == null) {
            commandListTrigger = CommandListTrigger.General;
        }

        // Without the key the current value is kept, which is "" for a fresh object.
        if (tag.method_10545("Description")) {
            Description = tag.method_10558("Description");
        }
    }

    @Nullable
    private String Description = "";

    @Override
    public @Nullable String getDescription() {
        return Description;
    }
}
