// Stand-in for Architectury API's Event, written for the yourcharacter mod's build.
package dev.architectury.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /**
     * The invoker calls every listener in the order they registered; for listeners that answer an
     * EventResult, the first one that interrupts ends the call and is its answer.
     */
    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            for (T listener : new ArrayList<>(listeners)) {
                Object result = method.invoke(listener, args);
                if (result instanceof EventResult eventResult && eventResult.interruptsFurtherEvaluation()) return result;
            }
            return method.getReturnType() == EventResult.class ? EventResult.pass() : null;
        });
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
