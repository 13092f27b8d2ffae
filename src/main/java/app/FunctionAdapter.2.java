/*
 * Adapts a Kotlin Function1 to ValueMapper: apply hands the wrapped function and the value to
 * FunctionInvoker.invoke and returns its InvocationResult, while also rewriting two static
 * counters modulo 128.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements ValueMapper {
    private static int branchSeed = 1;
    private static int branchCounter;
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        int i = branchCounter + 81;
        branchSeed = i % 128;
        int i2 = i % 2;
        InvocationResult result = FunctionInvoker.invoke(this.function, value);
        int i3 = branchSeed + 27;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }
}
