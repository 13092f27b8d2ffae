/*
 * Wraps a Kotlin one-argument function as a value consumer, handing the function and each accepted
 * value to MethodDispatcher.dispatch.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final Function1 function;

    /**
     * Stores the function as given; the field is public and final.
     */
    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        int i = 2 % 2;
        int i1 = primaryCounter + 99;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            MethodDispatcher.dispatch(new Object[]{this.function, value}, 319798363, -319798363,
                    (int) System.currentTimeMillis());
            throw null;
        }
        // The function and value go in an Object array, followed by two constant ints and the
        // current millisecond time cut to an int.
        MethodDispatcher.dispatch(new Object[]{this.function, value}, 319798363, -319798363,
                (int) System.currentTimeMillis());
    }
}
