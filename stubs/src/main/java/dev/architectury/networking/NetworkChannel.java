// Stand-in for Architectury API's NetworkChannel, written for the yourcharacter mod's build.
// Client and server share one process here, so a message is delivered at once: encoded into a
// class_2540, decoded from its bytes and handed to the handler of its class.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class NetworkChannel {
    private final class_2960 id;
    private final Map<Class<?>, MessageInfo<?>> messages = new HashMap<>();

    private NetworkChannel(class_2960 id) {
        this.id = id;
    }

    public static NetworkChannel create(class_2960 id) {
        return new NetworkChannel(id);
    }

    public <T> void register(Class<T> type, BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder, BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
        messages.put(type, new MessageInfo<>(encoder, decoder, handler));
    }

    /**
     * Sent as the client's player; the server side handles it as that player.
     */
    public <T> void sendToServer(T message) {
        class_3222 player = class_310.method_1551().player;
        if (player != null) deliver(message, player);
    }

    public <T> void sendToPlayer(class_3222 player, T message) {
        deliver(message, player);
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(T message, class_1657 player) {
        MessageInfo<T> info = (MessageInfo<T>) messages.get(message.getClass());
        if (info == null) throw new IllegalStateException("Unregistered message " + message.getClass().getName() + " on channel " + id);
        class_2540 buf = new class_2540();
        info.encoder.accept(message, buf);
        T received = info.decoder.apply(new class_2540(buf.toByteArray()));
        NetworkManager.PacketContext context = () -> player;
        info.handler.accept(received, () -> context);
    }

    private record MessageInfo<T>(BiConsumer<T, class_2540> encoder, Function<class_2540, T> decoder, BiConsumer<T, Supplier<NetworkManager.PacketContext>> handler) {
    }
}
