// Stand-in for Fabric Loader's ClientModInitializer, written for the yourcharacter mod's build.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
