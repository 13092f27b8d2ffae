/*
 * Turns a Kotlin one-argument function into a ValueConsumer whose accept forwards the function and
 * the value to LambdaBridge.deliverValue.
 */
package internal;

import kotlin.jvm.functions.Function1;

public final class DeliverValueConsumer implements ValueConsumer {
    // Step counters; some parity values make the method throw on purpose.
    private static int counterA = 1;
    private static int counterB;
    /**
     * The same function reference is reused for each delivered value.
     */
    public final Function1 transform;

    public DeliverValueConsumer(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = counterB + 101;
        counterA = i % 128;
        // The function is passed unapplied; LambdaBridge.deliverValue decides how it is used on
        // the value.
        LambdaBridge.deliverValue(this.transform, obj);
        if (i % 2 == 0) {
            int fail = 2 / 0;
        }
    }
}
