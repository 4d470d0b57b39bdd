// Stand-in for Minecraft's DimensionDataStorage (class_26), written for the yourcharacter mod's
// build. Each saved data lives in <world>/data/<name>.dat as the bytes of a class_2540.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Path folder;
    private final Map<String, class_18> cache = new LinkedHashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> load, Supplier<T> create, String name) {
        class_18 cached = cache.get(name);
        if (cached != null) return (T) cached;
        class_2487 tag = read(name);
        T data = tag != null ? load.apply(tag) : create.get();
        cache.put(name, data);
        return data;
    }

    /** Reads the saved tag of that name, or null when the world has none. */
    private class_2487 read(String name) {
        Path file = folder.resolve(name + ".dat");
        if (!Files.exists(file)) return null;
        try {
            return new class_2540(Files.readAllBytes(file)).method_10798();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** (host) Writes every instance marked dirty through its method_75. */
    public void save() {
        try {
            Files.createDirectories(folder);
            for (Map.Entry<String, class_18> entry : cache.entrySet()) {
                if (!entry.getValue().isDirty()) continue;
                class_2540 buf = new class_2540();
                buf.method_10794(entry.getValue().method_75(new class_2487()));
                Files.write(folder.resolve(entry.getKey() + ".dat"), buf.toByteArray());
                entry.getValue().setDirty(false);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
