/*
 * Hands each accepted value, together with the stored Kotlin Function1, to Callbacks.invoke.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ValueConsumer implements ObjectConsumer {
    // Counters whose parity selects the throwing branch below.
    private static int branchCounter = 1;
    private static int callCounter;
    /**
     * Set once in the constructor and passed along unchanged on every accept call.
     */
    public final Function1 function;

    @Override // o.ObjectConsumer
    public final void accept(Object value) {
        int padding = 2 % 2;
        int next = callCounter + 75;
        branchCounter = next % 128;
        int parity = next % 2;
        // The callback runs before the parity check, so the value has already been handed on.
        Callbacks.invoke(this.function, value);
        if (parity == 0) {
            throw null;
        }
    }

    public ValueConsumer(Function1 function) {
        this.function = function;
    }
}
