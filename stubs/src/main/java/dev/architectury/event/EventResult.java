// Stand-in for Architectury API's EventResult, written for the yourcharacter mod's build.
package dev.architectury.event;

/**
 * Only pass and interruptFalse exist here; Architectury also offers interruptTrue,
 * interruptDefault and interrupt(Boolean).
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null);
    private static final EventResult INTERRUPT_FALSE = new EventResult(true, false);

    private final boolean interrupts;
    private final Boolean value;

    private EventResult(boolean interrupts, Boolean value) {
        this.interrupts = interrupts;
        this.value = value;
    }

    public static EventResult pass() {
        return PASS;
    }

    public static EventResult interruptFalse() {
        return INTERRUPT_FALSE;
    }

    public boolean interruptsFurtherEvaluation() {
        return interrupts;
    }

    public Boolean value() {
        return value;
    }
}
