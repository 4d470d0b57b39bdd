// Stand-in for Minecraft's FriendlyByteBuf (class_2540), written for the yourcharacter mod's build.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] data;
    private int writeIndex;
    private int readIndex;

    public class_2540() {
        this.data = new byte[64];
    }

    public class_2540(byte[] data) {
        this.data = data.clone();
        this.writeIndex = data.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, writeIndex);
    }

    public class_2540 method_10794(class_2487 tag) {
        if (tag == null) {
            writeByte(0);
        } else {
            writeByte(tag.getId());
            writePayload(tag);
        }
        return this;
    }

    public class_2487 method_10798() {
        byte type = readByte();
        if (type == 0) {
            return null;
        }
        if (type != 10) {
            throw new IllegalStateException("Expected a compound tag, found type " + type);
        }
        return (class_2487) readPayload(type, 0);
    }

    public class_2540 method_10814(String s) {
        // The length goes out as a 4-byte int here; Minecraft's FriendlyByteBuf writes it as a
        // VarInt, so these bytes do not match its format.
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writeIndex, bytes.length);
        writeIndex += bytes.length;
        return this;
    }

    public String method_19772() {
        // No maximum length is checked; Minecraft's readUtf refuses strings over 32767 characters
        // by default.
        int length = readInt();
        if (length < 0) {
            throw new IllegalStateException("Negative string length " + length);
        }
        need(length);
        String s = new String(data, readIndex, length, StandardCharsets.UTF_8);
        readIndex += length;
        return s;
    }

    private void writePayload(class_2520 tag) {
        if (tag instanceof class_2481 b) {
            writeByte(b.method_10698());
        } else if (tag instanceof class_2497 i) {
            writeInt(i.value());
        } else if (tag instanceof class_2494 f) {
            writeInt(Float.floatToIntBits(f.value()));
        } else if (tag instanceof class_2519 s) {
            method_10814(s.method_10714());
        } else if (tag instanceof class_2499 list) {
            writeByte(list.getElementType());
            writeInt(list.size());
            for (class_2520 element : list) {
                writePayload(element);
            }
        } else if (tag instanceof class_2487 compound) {
            for (String key : compound.method_10541()) {
                class_2520 value = compound.method_10580(key);
                writeByte(value.getId());
                // Keys and string tags go through method_10814 here, while Minecraft's NBT format
                // writes them with a 2-byte length in modified UTF-8.
                method_10814(key);
                writePayload(value);
            }
            writeByte(0);
        } else {
            throw new IllegalArgumentException("Cannot write tag " + tag.getClass().getName());
        }
    }

    private class_2520 readPayload(byte type, int depth) {
        // Only depth is limited; Minecraft's reader also caps the total bytes read, which this
        // stub does not.
        if (depth > 512) {
            throw new IllegalStateException("Tag nested too deeply");
        }
        switch (type) {
            case 1:
                return class_2481.of(readByte());
            case 3:
                return new class_2497(readInt());
            case 5:
                return new class_2494(Float.intBitsToFloat(readInt()));
            case 8:
                return class_2519.method_23256(method_19772());
            case 9: {
                byte elementType = readByte();
                int size = readInt();
                if (size < 0) {
                    throw new IllegalStateException("Negative list size " + size);
                }
                class_2499 list = new class_2499();
                for (int i = 0; i < size; i++) {
                    list.add(readPayload(elementType, depth + 1));
                }
                return list;
            }
            case 10: {
                class_2487 compound = new class_2487();
                for (byte t = readByte(); t != 0; t = readByte()) {
                    String key = method_19772();
                    compound.method_10566(key, readPayload(t, depth + 1));
                }
                return compound;
            }
            default:
                throw new IllegalStateException("Unknown tag type " + type);
        }
    }

    private void writeByte(int b) {
        ensure(1);
        data[writeIndex++] = (byte) b;
    }

    private void writeInt(int v) {
        ensure(4);
        data[writeIndex++] = (byte) (v >>> 24);
        data[writeIndex++] = (byte) (v >>> 16);
        data[writeIndex++] = (byte) (v >>> 8);
        data[writeIndex++] = (byte) v;
    }

    private byte readByte() {
        need(1);
        return data[readIndex++];
    }

    private int readInt() {
        need(4);
        int v = ((data[readIndex] & 0xFF) << 24) | ((data[readIndex + 1] & 0xFF) << 16)
                | ((data[readIndex + 2] & 0xFF) << 8) | (data[readIndex + 3] & 0xFF);
        readIndex += 4;
        return v;
    }

    private void ensure(int extra) {
        if (writeIndex + extra > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, writeIndex + extra));
        }
    }

    private void need(int count) {
        if (count > writeIndex - readIndex) {
            throw new IndexOutOfBoundsException("Need " + count + " bytes, only " + (writeIndex - readIndex) + " left");
        }
    }
}
