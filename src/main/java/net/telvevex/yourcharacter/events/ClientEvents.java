/*
 * Client-side hooks for the character menu. When a raw key press arrives and CHARACTER_MENU's
 * method_1436 returns true, a RequestPacket is sent through PacketManager.RequestChannel. On every
 * client post-tick, any screen parked in ScreenToOpenOnNextTick is handed to method_1507, so other
 * code can queue a screen for the next tick.
 */
package net.telvevex.yourcharacter.events;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import java.util.concurrent.atomic.AtomicReference;

import net.telvevex.yourcharacter.misc.KeyBinds;
import net.telvevex.yourcharacter.networking.PacketManager;
import net.telvevex.yourcharacter.networking.RequestPacket;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;

public class ClientEvents {
    /**
     * Holds at most one pending screen; a second set before the next tick replaces the first.
     */
    public static AtomicReference<class_437> ScreenToOpenOnNextTick = new AtomicReference<>();

    public static void registerEvents() {
        ClientRawInputEvent.KEY_PRESSED.register(ClientEvents::OnKeyPressed);
        ClientTickEvent.CLIENT_POST.register(ClientEvents::OnTick);
    }

    private static void OnTick(class_310 minecraft) {
        @Nullable class_437 screen = ScreenToOpenOnNextTick.get();
        if (screen == null) return;
        // Cleared before method_1507 so a queued screen is handed over only once.
        ScreenToOpenOnNextTick.set(null);
        minecraft.method_1507(screen);
    }

    private static EventResult OnKeyPressed(class_310 minecraft, int keyCode, int scanCode, int action, int modifiers) {
        if (KeyBinds.CHARACTER_MENU.method_1436()) {
            PacketManager.RequestChannel.sendToServer(new RequestPacket());
        }
        return EventResult.pass();
    }
}
