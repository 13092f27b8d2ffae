/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept passes the stored function and each incoming
 * value to AbstractMap.applyFunction, returns nothing, and updates the static counter and seed
 * modulo 128.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class FunctionSink implements ValueConsumer {
    // Counters for the parity-checked branches below
    private static int counter;
    private static int seed = 1;
    public final Function1 function;

    public FunctionSink(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = seed + 23;
        counter = i1 % 128;
        int i2 = i1 % 2;
        AbstractMap.applyFunction(this.function, obj);
        int i3 = counter + 27;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }
}
