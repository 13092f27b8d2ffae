/*
 * Adapts a Kotlin two-argument function to PairConsumer. Each accept call passes both arguments,
 * unchanged and in order, to the wrapped function through LambdaCalls.invoke, and the function's
 * return value is discarded.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class ActionRouter implements PairConsumer {
    private static int counter = 1;
    private static int guard;
    /**
     * Set once by the constructor and invoked on every accept call.
     */
    public final Function2 function;
    @Override // o.PairConsumer
    public final void accept(Object first, Object second) {
        int zero = 2 % 2;
        int next = counter + 13;
        guard = next % 128;
        if (next % 2 != 0) {
            LambdaCalls.invoke(this.function, first, second);
            int trap = 13 / 0;
            return;
        }
        LambdaCalls.invoke(this.function, first, second);
        int after = guard + 95;
        counter = after % 128;
        if (after % 2 == 0) {
            int trap = 61 / 0;
        }
    }

    public ActionRouter(Function2 function) {
        this.function = function;
    }
}
