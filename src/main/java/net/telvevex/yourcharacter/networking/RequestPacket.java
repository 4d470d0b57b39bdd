/*
 * Carries one character ID string to the server, where an empty ID queues the sender to be sent
 * the character screen and any other ID records it as the sender's chosen character.
 */
package net.telvevex.yourcharacter.networking;

import dev.architectury.networking.NetworkManager;

import java.util.function.Supplier;

import net.telvevex.yourcharacter.events.ServerEvents;
import net.minecraft.class_2540;

import org.jetbrains.annotations.NotNull;

public class RequestPacket {
    @NotNull
    final String CharacterID;

    public RequestPacket(final class_2540 buf){
        // Reads the string that encode writes, so the two must stay in step.
        CharacterID = buf.method_19772();
    }

    /**
     * Sends the empty ID, which apply treats as a screen request.
     */
    public RequestPacket(){
        CharacterID = "";
    }

    public RequestPacket(final @NotNull String id){
        CharacterID = id;
    }

    public void encode(final class_2540 buf){
        buf.method_10814(CharacterID);
    }
    public void apply(final Supplier<NetworkManager.PacketContext> contextSupplier){
        // an empty ID requests the character screen, otherwise it selects that character
        if(CharacterID.isEmpty()) ServerEvents.PlayersToSendPacket.add(contextSupplier.get().getPlayer());
        else ServerEvents.ChangePlayersCharacter.put(contextSupplier.get().getPlayer(), CharacterID);
    }
}
