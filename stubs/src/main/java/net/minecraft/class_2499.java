// Stand-in for Minecraft's ListTag (class_2499), written for the yourcharacter mod's build.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> elements = new ArrayList<>();

    public class_2499() {
    }

    public class_2520 method_10534(int index) {
        return elements.get(index);
    }

    public byte getElementType() {
        return elements.isEmpty() ? 0 : elements.get(0).getId();
    }

    @Override
    public class_2520 get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public class_2520 set(int index, class_2520 tag) {
        // Minecraft's ListTag keeps its element type and throws on any tag of another type, even
        // in a one-element list; this stub checks only when the list holds two or more elements,
        // so a set on a single-element list can change the list's type.
        check(tag, elements.size() > 1);
        return elements.set(index, tag);
    }

    @Override
    public void add(int index, class_2520 tag) {
        check(tag, !elements.isEmpty());
        elements.add(index, tag);
    }

    @Override
    public class_2520 remove(int index) {
        return elements.remove(index);
    }

    private void check(class_2520 tag, boolean typed) {
        Objects.requireNonNull(tag, "tag");
        if (typed && tag.getId() != getElementType()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId()
                    + " to list of type " + getElementType());
        }
    }

    @Override
    public String method_10714() {
        StringBuilder sb = new StringBuilder("[");
        for (class_2520 tag : elements) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(class_2487.text(tag));
        }
        return sb.append(']').toString();
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2499 other && elements.equals(other.elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return method_10714();
    }
}
