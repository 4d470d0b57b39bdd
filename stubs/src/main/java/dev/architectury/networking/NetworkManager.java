// Stand-in for Architectury API's NetworkManager, written for the yourcharacter mod's build.
package dev.architectury.networking;

import net.minecraft.class_1657;

public final class NetworkManager {
    private NetworkManager() {
    }

    public interface PacketContext {
        class_1657 getPlayer();
    }
}
