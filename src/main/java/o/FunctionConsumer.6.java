/*
 * Wraps a Kotlin Function1. On each accept it hands the function and the received value to
 * DispatchTable.dispatch, along with two fixed integers and the current time truncated to an int.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    private static int counter;
    private static int sequence = 1;
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i1 = counter + 53;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        DispatchTable.dispatch(new Object[]{this.function, obj}, 1630748777, -1630748776, (int) System.currentTimeMillis());
        int i3 = counter + 59;
        sequence = i3 % 128;
        int i4 = i3 % 2;
    }

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }
}
