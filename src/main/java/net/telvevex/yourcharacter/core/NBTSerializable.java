/*
 * Pairs writing an object to a class_2487 with reading one back.
 */
package net.telvevex.yourcharacter.core;

import net.minecraft.class_2487;

public interface NBTSerializable {

    public class_2487 serializeNBT();

    public void deserializeNBT(class_2487 tag);
}
