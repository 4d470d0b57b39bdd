/*
 * Stateless NBTSerializable and the value type of Yourcharacter.LayerCache: serializeNBT returns
 * null and deserializeNBT ignores its tag.
 */
package net.telvevex.yourcharacter.core;

import net.minecraft.class_2487;

public class Layer implements NBTSerializable {

    @Override
    public class_2487 serializeNBT() {
        return null;
    }

    @Override
    public void deserializeNBT(class_2487 tag) {

    }
}
