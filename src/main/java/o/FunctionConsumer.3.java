/*
 * Adapts a Kotlin one-argument function to ValueConsumer: accept passes each value, with the
 * stored function, to FunctionInvoker.invoke. The static counters are stepped around that call.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    private static int counter = 0;

    private static int counterIndex = 1;
    public final Function1 action;

    @Override
    public final void accept(Object value) {
        int i = 2 % 2;
        int i2 = counter + 27;
        counterIndex = i2 % 128;
        int i3 = i2 % 2;
        FunctionInvoker.invoke(action, value);
        int i4 = counter + 89;
        counterIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The function given here is the one every accept call invokes.
     */
    public FunctionConsumer(Function1 function) {
        action = function;
    }
}
