/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept passes each value, together with the stored
 * callback, to Callbacks.deliver. The static counters change around the call but play no part in
 * what is delivered.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = flowSeed + 41;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        Callbacks.deliver(this.callback, obj);
        int i4 = flowSeed + 7;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public FunctionConsumer(Function1 function1) {
        this.callback = function1;
    }
}
