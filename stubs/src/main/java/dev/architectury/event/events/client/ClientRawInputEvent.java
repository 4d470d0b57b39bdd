// Stand-in for Architectury API's ClientRawInputEvent, written for the yourcharacter mod's build.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.class_310;

public interface ClientRawInputEvent {
    Event<KeyPressed> KEY_PRESSED = new Event<>(KeyPressed.class);

    interface KeyPressed {
        EventResult keyPressed(class_310 client, int keyCode, int scanCode, int action, int modifiers);
    }
}
