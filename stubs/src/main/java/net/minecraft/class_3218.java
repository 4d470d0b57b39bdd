// Stand-in for Minecraft's ServerLevel (class_3218), written for the yourcharacter mod's build.
package net.minecraft;

import java.nio.file.Path;

public class class_3218 {
    public static final class_5321<class_3218> field_25179 = new class_5321<>(new class_2960("dimension"), new class_2960("overworld"));

    private final class_26 dataStorage;

    public class_3218(Path dataFolder) {
        this.dataStorage = new class_26(dataFolder);
    }

    public class_26 method_17983() {
        return dataStorage;
    }
}
