// Stand-in for Fabric Loader's ModInitializer, written for the yourcharacter mod's build.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
