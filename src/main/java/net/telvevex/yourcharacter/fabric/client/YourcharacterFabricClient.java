/*
 * Fabric's client entry point, which hands client setup to Yourcharacter.clientInit and does
 * nothing of its own.
 */
package net.telvevex.yourcharacter.fabric.client;

import net.telvevex.yourcharacter.Yourcharacter;
import net.fabricmc.api.ClientModInitializer;

public final class YourcharacterFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        Yourcharacter.clientInit();
    }
}
