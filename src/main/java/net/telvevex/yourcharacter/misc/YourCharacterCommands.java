/*
 * Registers the /yourcharacter command tree and its handlers, with the whole tree gated by
 * method_9259(2). The adminmenu subcommand sends the full saved character map to the running
 * player in an AdminScreenPacket. The clear subcommand without a player saves a fixed default
 * character set, and with a player calls RPCharacter.clearCharacters for that player. The
 * designate subcommand appends a known character key to a player's DesignatedCharacters. Handlers
 * return 1 on success and 0 when they stop early.
 */
package net.telvevex.yourcharacter.misc;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.architectury.event.events.common.CommandRegistrationEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.telvevex.yourcharacter.Yourcharacter;
import net.telvevex.yourcharacter.core.AllPlayerCharacterData;
import net.telvevex.yourcharacter.core.CharacterSaveData;
import net.telvevex.yourcharacter.core.RPCharacter;
import net.telvevex.yourcharacter.networking.AdminScreenPacket;
import net.telvevex.yourcharacter.networking.PacketManager;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class YourCharacterCommands {
    public static void register() {
        CommandRegistrationEvent.EVENT.register(new YourCharacterCommand());
    }

    public static class YourCharacterCommand implements CommandRegistrationEvent {
        /**
         * Returns 0 without sending when method_43737 is false or method_44023 gives null. Any
         * exception while building or sending the packet is logged, and the command still returns
         * 1.
         */
        public static int OpenAdminMenu(CommandContext<class_2168> ctxt) {
            if (!ctxt.getSource().method_43737()) return 0;

            class_3222 player = ctxt.getSource().method_44023();

            if (player == null) return 0;

            CharacterSaveData characterSavedData = CharacterSaveData.getCharacterSavedData(ctxt.getSource().method_9211());

            try {
                PacketManager.AdminScreenChannel.sendToPlayer(player, new AdminScreenPacket(characterSavedData.getCharacters()));
            } catch (Exception e) {
                Yourcharacter.LOGGER.error("Error: "+e.toString());
            }

            return 1;
        }
        /**
         * Builds the fixed default list, keys each character by its Name.method_10714() string,
         * and passes the resulting map to SaveNewCharacters. Every name in the list is distinct,
         * so all entries are kept; a repeated name would keep only the later character.
         */
        public static int AddDefaults(CommandContext<class_2168> context) {
            ArrayList<RPCharacter> rpCharacters = new ArrayList<RPCharacter>();
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Toffee")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Peppermint")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("CherryBerry")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("WaterMelon Punch")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Ocean BlueRasberry")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Blood Rasberry")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Apple Evil")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Chocolate Crook")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Vanilla Villain")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Cinnamon Snitch")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Lemon Liar")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Banana Bastard")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Grape Grunt")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("China")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Jacker")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("ILoveChicken")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("BlueRasberry")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Purple Candy")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Eggroll")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Potions")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Magik")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Pip")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Quill")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Bram")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Rainbow")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Skittles")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("KitKat")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Resses")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Cookies")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Art")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("NoxIsTheBest")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("LatinasRule")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("FiveGuys")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("PipsFoodFury")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("PipXRook")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("PipDownBadForRook")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("PleaseStopPip")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("ThatPoorPillowPip")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("CaptainChina")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("SkeletonMan")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("Skelebro")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("ILoveMen")));
            rpCharacters.add(new RPCharacter(class_2519.method_23256("AlchemistSteve")));

            // Saved data is fetched only after the list is built; nothing is written until
            // SaveNewCharacters runs.
            CharacterSaveData characterSavedData = CharacterSaveData.getCharacterSavedData(context.getSource().method_9211());

            HashMap<String, RPCharacter> characterHashMap = new HashMap<>();
            for (RPCharacter rpCharacter : rpCharacters) {
                characterHashMap.put(rpCharacter.Name.method_10714(), rpCharacter);
            }
            characterSavedData.SaveNewCharacters(characterHashMap);

            return 1;
        }
        /**
         * Builds the tree. adminmenu runs OpenAdminMenu. clear runs AddDefaults on its own and
         * ClearPlayer when given a player argument. designate needs a character string, either a
         * single word or a quoted string, followed by a player before Designate runs. The requires
         * check sits on the root, so it applies to every subcommand.
         */
        @Override
        public void register(CommandDispatcher<class_2168> dispatcher, class_7157 registry, class_2170.class_5364 selection) {
            //<editor-fold desc="Create command structure" default-state="collapsed">
            dispatcher.register(class_2170.method_9247("yourcharacter")
                .requires(cmd -> cmd.method_9259(2))
                .then(class_2170.method_9247("adminmenu")
                    .executes(YourCharacterCommand::OpenAdminMenu)
                )
                .then(class_2170.method_9247("clear").executes(YourCharacterCommand::AddDefaults).then(class_2170.method_9244("player", class_2186.method_9305()).executes(YourCharacterCommand::ClearPlayer)))
                .then(class_2170.method_9247("designate").then(class_2170.method_9244("character", StringArgumentType.string()).then(class_2170.method_9244("player", class_2186.method_9305()).executes(YourCharacterCommand::Designate)))));
            //</editor-fold>
        }

        /**
         * Resolves the player argument and clears that player's characters, returning 0 only if
         * the resolved player is null. A player argument that fails to resolve surfaces as a
         * CommandSyntaxException.
         */
        private static int ClearPlayer(CommandContext<class_2168> context) throws CommandSyntaxException {
            class_3222 player = class_2186.method_9315(context, "player");
            if (player == null) return 0;
            RPCharacter.clearCharacters(player, context.getSource().method_9211());
            return 1;
        }
        /**
         * The character key is checked against the saved map before the player is resolved; an
         * unknown key sends an error message and returns 0. Otherwise an empty entry is created
         * for a new player name and the key is appended.
         */
        private static int Designate(CommandContext<class_2168> context) throws CommandSyntaxException {
            CharacterSaveData characterSavedData = CharacterSaveData.getCharacterSavedData(context.getSource().method_9211());
            Map<String, RPCharacter> characters = characterSavedData.getCharacters();

            String characterID = StringArgumentType.getString(context, "character");

            if (!characters.containsKey(characterID)) {
                context.getSource().method_9213(class_2561.method_43470("Character ID (" + characterID + ") not found."));
                return 0;
            }

            class_3222 player = class_2186.method_9315(context, "player");

            AllPlayerCharacterData playerData = AllPlayerCharacterData.getCharacterSavedData(context.getSource().method_9211());

            Map<String, AllPlayerCharacterData.PlayerCharacterData> data = playerData.getData();
            // Player data is keyed by the method_5477 name string, matching the lookups in
            // ServerEvents and ServerListenerEvents.
            String playerName = player.method_5477().getString();
            if (!data.containsKey(playerName)) {
                data.put(playerName, new AllPlayerCharacterData.PlayerCharacterData(new ArrayList<>()));
            }
            AllPlayerCharacterData.PlayerCharacterData playerCharacterData = data.get(playerName);
            // The append does not check for an existing entry, so designating the same key twice
            // lists it twice, and SendCacheToPlayers then puts that character in the array twice.
            playerCharacterData.DesignatedCharacters.add(characterID);

            // Runs after the key is appended, so the method_80 call comes after the change to the
            // player data.
            playerData.method_80();

            return 1;
        }
    }
}
