package o;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Wraps a {@link Function2} as a {@link PairFunction}.
 */
public final class PairFunctionWrapper implements PairFunction {
    // Parity counters; the guard branch below only runs if their parity changes.
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * The wrapped function is kept as given and called on every apply.
     */
    public final Function2 function;

    public PairFunctionWrapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int next = branchState + 11;
        branchCounter = next % 128;
        // Both arguments are forwarded in the same order, and the returned list is passed back
        // unchanged.
        List list = FunctionInvoker.invokeForList(function, first, second);
        int check = branchState + 75;
        branchCounter = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
        }
        return list;
    }
}
