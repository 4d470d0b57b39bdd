/*
 * Fabric's common entry point, which hands all setup to Yourcharacter.init.
 */
package net.telvevex.yourcharacter.fabric;

import net.telvevex.yourcharacter.Yourcharacter;
import net.fabricmc.api.ModInitializer;

public final class YourcharacterFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        Yourcharacter.init();
    }
}
