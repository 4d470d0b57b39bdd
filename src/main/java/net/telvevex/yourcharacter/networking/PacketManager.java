/*
 * Creates four Architectury network channels, each named by a mod resource id, and register binds
 * each one to a packet class so that sending an instance encodes it into a buffer and the
 * receiving side rebuilds it and runs its handler.
 */
package net.telvevex.yourcharacter.networking;

import dev.architectury.networking.NetworkChannel;

import net.telvevex.yourcharacter.Yourcharacter;

public class PacketManager {
    public static final NetworkChannel AdminScreenChannel = NetworkChannel.create(Yourcharacter.resource("admin_s2c_packet"));  // Sends data to the admin screen
    public static final NetworkChannel RequestChannel = NetworkChannel.create(Yourcharacter.resource("screen_c2s_packet"));  // Client requests unset characters screen
    public static final NetworkChannel CacheUpdateChannel = NetworkChannel.create(Yourcharacter.resource("screen_c2s_packet")); // Client updates cache
    public static final NetworkChannel ScreenCache = NetworkChannel.create(Yourcharacter.resource("cache_s2c_packet"));  // Update the clients' cache

    public static void register(){
        // Each call passes the packet class, the method that writes it, the constructor that reads
        // it back from a buffer, and the handler run on receipt.
        AdminScreenChannel.register(AdminScreenPacket.class, AdminScreenPacket::encode, AdminScreenPacket::new, AdminScreenPacket::apply);
        RequestChannel.register(RequestPacket.class, RequestPacket::encode, RequestPacket::new, RequestPacket::apply);
        CacheUpdateChannel.register(CacheUpdatePacket.class, CacheUpdatePacket::encode, CacheUpdatePacket::new, CacheUpdatePacket::apply);
        ScreenCache.register(ScreenCacheUpdatePacket.class, ScreenCacheUpdatePacket::encode, ScreenCacheUpdatePacket::new, ScreenCacheUpdatePacket::apply);
    }
}
