/*
 * Adapts a Kotlin Function1 to MapsEntryFunction: apply passes its argument to the wrapped
 * function and returns the result, while advancing a static counter.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class DisplayCompatModeCompatApi23Impl implements MapsEntryFunction {
    private static int counter = 0;
    private static int nextCounter = 1;
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        // counter becomes (nextCounter + 23) mod 128; with nextCounter at its initial 1 that is
        // 24, so parity is 0 and the plain return path runs.
        int first = nextCounter + 23;
        counter = first % 128;
        int parity = first % 2;
        Function1 function2 = this.function;
        if (parity != 0) {
            function2.invoke(obj);
            throw null;
        }
        return function2.invoke(obj);
    }

    public DisplayCompatModeCompatApi23Impl(Function1 function1) {
        this.function = function1;
    }
}
