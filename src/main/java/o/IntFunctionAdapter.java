/*
 * Adapts a Kotlin Function0 to the IntCalculator callback. calculate forwards its three ints, with
 * the wrapped function, to FunctionBridge.invokeWithInts and returns that result unchanged.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class IntFunctionAdapter implements IndexedCallbacks.IntCalculator {
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Final, so the wrapped function can be read but not replaced after construction.
     */
    public final Function0 function;

    @Override
    public final int calculate(int i, int i2, int i3) {
        int i4 = 2 % 2;
        int i5 = branchCounter + 63;
        branchState = i5 % 128;
        int i6 = i5 % 2;
        int result = FunctionBridge.invokeWithInts(this.function, i, i2, i3);
        int i7 = branchState + 7;
        branchCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public IntFunctionAdapter(Function0 function0) {
        this.function = function0;
    }
}
