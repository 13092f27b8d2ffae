/*
 * Adapts a Kotlin one-argument function to ValueConsumer by passing each accepted value to the
 * stored callback through FunctionInvoker.invoke. Static counters shared by all instances are
 * rewritten around the call without synchronization.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements ValueConsumer {
    private static int sequence = 1;
    private static int savedSequence;
    public final Function1 callback;

    @Override
    public final void accept(Object t) {
        int i = 2 % 2;
        // With the initial sequence of 1, this gives 126, which is stored as savedSequence; 126 is
        // even, so the else branch runs.
        int i1 = sequence + 125;
        savedSequence = i1 % 128;
        if (i1 % 2 != 0) {
            FunctionInvoker.invoke(this.callback, t);
            int i2 = 41 / 0;
        } else {
            FunctionInvoker.invoke(this.callback, t);
        }
        // Continuing that trace, 126 + 37 = 163, and 163 % 128 leaves 35 in sequence.
        int i2 = savedSequence + 37;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    public CallbackConsumer(Function1 function1) {
        this.callback = function1;
    }
}
