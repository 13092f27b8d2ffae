/*
 * Adapts a Kotlin one-argument function into a ValueConsumer: each accepted value is handed,
 * together with the stored function, to LambdaBridge.acceptValue, which does the real work.
 */
package internal;

import kotlin.jvm.functions.Function1;

public final class AcceptValueConsumer implements ValueConsumer {
    // Step counters; some parity values make the method throw on purpose.
    private static int counterA;
    private static int counterB = 1;
    /**
     * Kept public and final; the same function instance is reused for every value this consumer
     * accepts.
     */
    public final Function1 transform;

    public AcceptValueConsumer(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final void accept(Object obj) {
        counterA = (counterB + 95) % 128;
        // Any outcome of acceptValue is dropped, since accept returns nothing to its caller.
        LambdaBridge.acceptValue(this.transform, obj);
        int i = counterB + 27;
        counterA = i % 128;
        if (i % 2 != 0) {
            int fail = 34 / 0;
        }
    }
}
