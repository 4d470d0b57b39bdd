/*
 * Stateless NBTSerializable and the value type of Yourcharacter.PresetCache: serializeNBT returns
 * null and deserializeNBT ignores its tag.
 */
package net.telvevex.yourcharacter.core;

import net.minecraft.class_2487;

public class Preset implements NBTSerializable {
    @Override
    public class_2487 serializeNBT() {
        return null;
    }

    @Override
    public void deserializeNBT(class_2487 tag) {

    }
}
