/*
 * Adapts a Kotlin one-argument function to ItemConsumer by passing each accepted item, together
 * with the stored function, to FunctionCalls.invoke.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ItemConsumer {
    // Counters updated on each call.
    private static int seedCounter = 1;
    private static int stepCounter;
    public final Function1 action;

    public FunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override // o.ItemConsumer
    public final void accept(Object obj) {
        int unused = 2 % 2;
        // From start values 1 and 0, the first call sets stepCounter to 70 and seedCounter to 181
        // % 128 = 53.
        int next = seedCounter + 69;
        stepCounter = next % 128;
        int parity = next % 2;
        FunctionCalls.invoke(this.action, obj);
        int after = stepCounter + 111;
        seedCounter = after % 128;
        int afterParity = after % 2;
    }
}
