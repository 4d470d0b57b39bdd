// Stand-in for Architectury API's ClientTickEvent, written for the yourcharacter mod's build.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_310;

public interface ClientTickEvent {
    Event<Client> CLIENT_POST = new Event<>(Client.class);

    interface Client {
        void tick(class_310 instance);
    }
}
