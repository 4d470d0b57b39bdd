// Stand-in for Minecraft's Component (class_2561), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.Objects;

public interface class_2561 {
    static class_2561 method_43470(String text) {
        return new Literal(Objects.requireNonNull(text, "text"));
    }

    static class_2561 method_43473() {
        return new Literal("");
    }

    String getString();

    /**
     * The text is its only content; Minecraft's Component also carries a style and siblings.
     */
    record Literal(String text) implements class_2561 {
        @Override
        public String getString() {
            return text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
