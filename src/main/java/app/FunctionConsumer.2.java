/*
 * Adapts a Kotlin Function1 to the ValueConsumer interface. The wrapped function is stored once at
 * construction. Every accept call passes its object, unchanged, to FunctionInvoker.invoke together
 * with that function.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    private static int otherSequence = 0;
    private static int sequence = 1;
    /**
     * Public and final, so callers can read the wrapped function but cannot replace it.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = otherSequence + 87;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            FunctionInvoker.invoke(this.function, obj);
            int i2 = 17 / 0;
        } else {
            FunctionInvoker.invoke(this.function, obj);
        }
        int i2 = sequence + 31;
        otherSequence = i2 % 128;
        int i3 = i2 % 2;
    }
}
