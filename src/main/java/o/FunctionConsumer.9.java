/*
 * Adapts a Kotlin Function1 to the ValueConsumer interface by passing each accepted value,
 * together with the wrapped function, to CourseCapabilities.applyFunction.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    // Control-flow counters used by the opaque branch checks.
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Set once by the constructor and read on every accept call.
     */
    public final Function1 function;

    @Override
    public final void accept(Object value) {
        int i = 2 % 2;
        int i1 = branchState + 71;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        CourseCapabilities.applyFunction(this.function, value);
        int i3 = branchCounter + 49;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }
}
