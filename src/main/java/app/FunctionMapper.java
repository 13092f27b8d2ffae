/*
 * Adapts a Kotlin one-argument function to MapsEntryFunction. apply passes the stored function and
 * its input to FunctionInvoker.invoke and returns that result, stepping the static counters before
 * and after.
 */
package app;

import o.MapsEntryFunction;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements MapsEntryFunction {
    // Scrambled counters that only feed throwaway arithmetic.
    private static int guardCounter = 0;
    private static int guardState = 1;
    /**
     * Fixed at construction and used for every apply call.
     */
    public final Function1 function;

    @Override
    public final Object apply(Object input) {
        int i = 2 % 2;
        int i2 = guardCounter + 13;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        InvocationResult result = FunctionInvoker.invoke(this.function, input);
        int i4 = guardCounter + 117;
        guardState = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    public FunctionMapper(Function1 component) {
        this.function = component;
    }
}
