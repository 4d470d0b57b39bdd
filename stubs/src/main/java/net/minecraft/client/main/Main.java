// Stand-in host for Minecraft 1.20.1 with Fabric Loader, written for the yourcharacter mod: a game
// client and its integrated server in one process, driven by lines of text (see README.md).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.event.events.common.PlayerEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public final MinecraftServer server;
    public final class_310 client = class_310.method_1551();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private class_3222 player;
    private int mouseX = -1;
    private int mouseY = -1;
    /** The strings that the last frame drew, or an empty list when no screen was open. */
    public List<class_332.DrawnString> lastFrame = new ArrayList<>();

    /**
     * Loads every mod on the classpath through its fabric.mod.json, starts the server on the world
     * folder, registers the commands and joins the player (permission level 4).
     */
    public Main(Path world, String playerName) throws IOException, ReflectiveOperationException {
        List<JsonObject> mods = new ArrayList<>();
        Enumeration<URL> files = Main.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            System.out.println("[host] loading mod " + mod.get("id").getAsString());
            for (Object entrypoint : entrypoints(mod, "main")) ((ModInitializer) entrypoint).onInitialize();
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        server = new MinecraftServer(world);
        // Commands are registered once at start-up, whereas the game builds its command tree when
        // a server starts and again on reload.
        CommandRegistrationEvent.EVENT.invoker().register(dispatcher, new class_7157(), class_2170.class_5364.field_25421);
        player = new class_3222(server, UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes(StandardCharsets.UTF_8)), playerName, 4);
        join();
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has(kind)) return instances;
        for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            // Only a class name with a no-argument constructor is accepted; Fabric Loader also
            // takes Class::member references and language adapters.
            instances.add(Class.forName(name).getDeclaredConstructor().newInstance());
        }
        return instances;
    }

    /** The player as the server has it now; a respawn replaces it. */
    public class_3222 player() {
        return player;
    }

    public class_437 screen() {
        return client.screen;
    }

    /**
     * Runs one line of input and prints what follows from it; returns false after stop. A failure
     * inside the game is printed, and the game goes on.
     */
    public boolean input(String line) {
        String[] words = line.trim().split(" ");
        try {
            if (line.startsWith("/")) command(line.substring(1));
            else switch (words[0]) {
                case "key" -> {
                    for (int i = 0; i < count(words, 2); i++) key(Integer.parseInt(words[1]));
                }
                case "type" -> {
                    for (char c : line.substring(line.indexOf(' ') + 1).toCharArray()) if (client.screen != null) client.screen.method_25400(c, 0);
                }
                case "click" -> {
                    moveMouse(words);
                    if (client.screen != null) client.screen.method_25402(mouseX, mouseY, 0);
                    if (client.screen != null) client.screen.method_25406(mouseX, mouseY, 0);
                }
                case "scroll" -> {
                    moveMouse(words);
                    if (client.screen != null) client.screen.method_25401(mouseX, mouseY, Double.parseDouble(words[3]));
                }
                case "tick" -> {
                    for (int i = 0; i < count(words, 1); i++) {
                        // A tick fires only the post events, server then client, on one thread;
                        // the game also fires pre events and runs client and server separately.
                        TickEvent.SERVER_POST.invoker().tick(server);
                        ClientTickEvent.CLIENT_POST.invoker().tick(client);
                    }
                }
                case "op" -> player.permissionLevel = Integer.parseInt(words[1]);
                case "respawn" -> {
                    server.method_3760().getPlayers().remove(player);
                    player = new class_3222(server, player.method_5667(), player.method_5477().getString(), player.permissionLevel);
                    server.method_3760().getPlayers().add(player);
                    client.player = player;
                    PlayerEvent.PLAYER_RESPAWN.invoker().respawn(player, false);
                }
                case "leave" -> {
                    client.method_1507(null);
                    client.player = null;
                    PlayerEvent.PLAYER_QUIT.invoker().quit(player);
                    server.method_3760().getPlayers().remove(player);
                }
                case "join" -> join();
                case "stop" -> {
                    stop();
                    return false;
                }
                case "" -> {
                }
                default -> System.out.println("[host] unknown input: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("[error] " + e + (e.getStackTrace().length > 0 ? " at " + e.getStackTrace()[0] : ""));
        }
        drawFrame(true);
        return true;
    }

    private static int count(String[] words, int index) {
        return words.length > index ? Integer.parseInt(words[index]) : 1;
    }

    private void command(String command) {
        try {
            dispatcher.execute(command, new class_2168(server, player, player.permissionLevel));
        } catch (CommandSyntaxException e) {
            System.out.println("[command] " + e.getMessage());
        }
    }

    private void key(int keyCode) {
        if (client.screen != null) {
            client.screen.method_25404(keyCode, 0, 0);
            return;
        }
        for (class_304 mapping : KeyMappingRegistry.MAPPINGS) if (mapping.getKeyCode() == keyCode) mapping.click();
        ClientRawInputEvent.KEY_PRESSED.invoker().keyPressed(client, keyCode, 0, 1, 0);
    }

    /** Moves the mouse and draws a frame there first, so hover works as in the game. */
    private void moveMouse(String[] words) {
        mouseX = Integer.parseInt(words[1]);
        mouseY = Integer.parseInt(words[2]);
        drawFrame(false);
    }

    private void drawFrame(boolean print) {
        lastFrame = new ArrayList<>();
        if (client.screen == null) return;
        class_332 graphics = new class_332();
        // A frame is drawn only after an input, with partial tick 0, not many times a second as in
        // the game.
        client.screen.method_25394(graphics, mouseX, mouseY, 0F);
        lastFrame = graphics.strings;
        if (!print) return;
        System.out.println("== " + client.screen.getTitle().getString());
        for (class_332.DrawnString string : lastFrame) System.out.println("  " + string);
    }

    private void join() {
        server.method_3760().getPlayers().add(player);
        client.player = player;
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
    }

    /** Saves the world: every saved data marked dirty is written. */
    public void stop() {
        // Only saved data is written; the game's save also writes chunks, players and level data.
        server.save();
        System.out.println("[host] world saved");
    }

    /** Arguments: the world folder (default run/world) and the player's name (default Player). */
    public static void main(String[] args) throws Exception {
        // Unlike the game's Main, which parses launch options and opens a window, this takes two
        // plain arguments and then reads input lines.
        Main host = new Main(Path.of(args.length > 0 ? args[0] : "run/world"), args.length > 1 ? args[1] : "Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!host.input(line)) return;
        }
        host.stop();
    }
}
