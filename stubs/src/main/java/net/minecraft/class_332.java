// Stand-in for Minecraft's GuiGraphics (class_332), written for the yourcharacter mod's build:
// nothing is rendered; the strings a frame draws are recorded where they land on the screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_332 {
    private static final Set<class_2960> CHECKED_TEXTURES = new HashSet<>();

    private final class_4587 pose = new class_4587();
    /** (host) The strings drawn, in order. */
    public final List<DrawnString> strings = new ArrayList<>();

    public class_4587 method_51448() {
        return pose;
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        if (CHECKED_TEXTURES.add(texture) && class_332.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
            System.out.println("[warning] missing texture " + texture);
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        float[] at = pose.apply(x, y);
        strings.add(new DrawnString(text, Math.round(at[0]), Math.round(at[1]), Math.round(at[2])));
        return x + font.width(text);
    }

    public void method_25300(class_327 font, String text, int x, int y, int color) {
        method_25303(font, text, x - font.width(text) / 2, y, color);
    }

    /** (host) z is the depth, printed nowhere. */
    public record DrawnString(String text, int x, int y, int z) {
        @Override
        public String toString() {
            return text + " @ " + x + "," + y;
        }
    }
}
