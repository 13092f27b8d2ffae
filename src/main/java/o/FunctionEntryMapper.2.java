/*
 * Wraps a Function1 as a MapsEntryFunction: apply hands the stored function and the incoming entry
 * to CallDispatcher.dispatch and casts whatever comes back to EntryResult.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionEntryMapper implements MapsEntryFunction {
    // Counters that only steer the opaque branches below.
    private static int counter = 1;
    private static int lastCounter = 0;
    public final Function1 function;

    public FunctionEntryMapper(Function1 function) {
        this.function = function;
    }

    @Override // o.MapsEntryFunction
    public final Object apply(Object entry) {
        int i = 2 % 2;
        // With counter at its starting value 1, 1 + 83 = 84 is even, so the ternary yields 21 and
        // the first branch returns the dispatch result.
        int i2 = counter + 83;
        lastCounter = i2 % 128;
        if ((i2 % 2 != 0 ? '/' : 21) == 21) {
            return (EntryResult) CallDispatcher.dispatch(new Object[]{this.function, entry}, -1825547861, 1825547861, (int) System.currentTimeMillis());
        }
        EntryResult result = (EntryResult) CallDispatcher.dispatch(new Object[]{this.function, entry}, -1825547861, 1825547861, (int) System.currentTimeMillis());
        throw null;
    }
}
