package net.telvevex.yourcharacter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.telvevex.yourcharacter.core.AllPlayerCharacterData;
import net.telvevex.yourcharacter.core.CharacterSaveData;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.screens.AdminScreen;
import net.telvevex.yourcharacter.screens.widgets.YourCharacterWidget;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import virtuoel.pehkui.api.ScaleRegistries;

/**
 * Starts the stand-in host once for a test class (each test class runs in a JVM of its own, since
 * the mod keeps its state in statics) and drives it as a user does. It keeps what the host prints.
 */
public abstract class HostTest {
    /** Where the admin and character screens put their buttons and rows, in GUI pixels. */
    public static final int ROW_X = 200, BOX_X = 150, BOX_Y = 42, BOTTOM_Y = 210;
    public static final int BACK_X = 140, SAVE_X = 180, ADD_X = 250, PREVIOUS_X = 270, NEXT_X = 285, DELETE_X = 270;

    @TempDir
    public static Path world;
    public static Main host;
    public static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeAll
    static void startHost() throws Exception {
        host = start();
    }

    public static Main start() throws Exception {
        PrintStream console = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                output.write(b);
                console.write(b);
            }
        }, true));
        return new Main(world, "Player");
    }

    public static void run(String... lines) {
        for (String line : lines) host.input(line);
    }

    /** The y of row index on a list or settings panel. */
    public static int row(int index) {
        return 50 + 16 * index;
    }

    public static void click(int x, int y) {
        host.input("click " + x + " " + y);
    }

    /** Clicks the list row whose first line the last frame drew as text. */
    public static void clickRow(String text) {
        click(ROW_X, host.lastFrame.stream().filter(s -> s.text().equals(text)).findFirst().orElseThrow().y() + 6);
    }

    /** Clicks the open pop-up box, clears it, types the text and presses Enter. */
    public static void edit(String text) {
        click(BOX_X, BOX_Y);
        run("key 259 80", "type " + text, "key 257");
    }

    public static AdminScreen adminScreen() {
        return (AdminScreen) host.screen();
    }

    /** The panel on top of the admin screen's stack. */
    public static YourCharacterWidget panel() {
        List<YourCharacterWidget> stack = adminScreen().adminScreenData.widgetStack;
        return stack.get(stack.size() - 1);
    }

    /** Designates the character to the player, picks it from the J menu, lets it act and closes the menu. */
    public static void pick(String id, String displayName) {
        run("/yourcharacter designate " + id + " Player", "key 74", "tick");
        clickRow(displayName);
        run("tick", "key 256");
    }

    public static List<String> drawn() {
        return host.lastFrame.stream().map(class_332.DrawnString::text).toList();
    }

    public static String title() {
        return host.screen() == null ? null : host.screen().getTitle().getString();
    }

    public static Map<String, RPCharacter> characters() {
        return CharacterSaveData.getCharacterSavedData(host.server).getCharacters();
    }

    public static AllPlayerCharacterData.PlayerCharacterData playerData() {
        return AllPlayerCharacterData.getCharacterSavedData(host.server).getData().get("Player");
    }

    /** Puts a character into the saved characters, as an admin's save would. */
    public static void save(RPCharacter character) {
        characters().put(character.Name.method_10714(), character);
        CharacterSaveData.getCharacterSavedData(host.server).SaveNewCharacters(characters());
    }

    public static Integer amplifier(String effect) {
        return host.player().getEffects().entrySet().stream().filter(e -> e.getKey().toString().equals(effect))
                .map(Map.Entry::getValue).map(class_1293::amplifier).findFirst().orElse(null);
    }

    public static float scale(String type) {
        return ScaleRegistries.SCALE_TYPES.get(new class_2960(type)).getScaleData(host.player()).getScale();
    }
}
