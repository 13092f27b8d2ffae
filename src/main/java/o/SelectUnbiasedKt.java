/*
 * Wraps a Kotlin Function1 as an access12902: each accept() passes its value, together with the
 * wrapped function, to LambdaInvoker.invoke.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class SelectUnbiasedKt implements access12902 {
    // Counters advanced on every call.
    private static int counter;
    private static int state = 1;
    /**
     * The field is public and final, so it is fixed at construction but other code can read it.
     */
    public final Function1 function;

    public SelectUnbiasedKt(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object value) {
        int zero = 2 % 2;
        int i = state;
        counter = (i + 47) % 128;
        int i2 = i % 2;
        Function1 function2 = this.function;
        LambdaInvoker.invoke(function2, value);
        int j = counter;
        state = (j + 33) % 128;
        int i3 = j % 2;
    }
}
