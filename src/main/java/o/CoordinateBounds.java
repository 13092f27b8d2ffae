package o;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin one-argument function. Each accepted object goes to the dispatcher together with
 * that function.
 */
public final class CoordinateBounds implements ObjectConsumer {
    // Call counters whose parity picks the path taken below.
    private static int guardIndex;
    private static int guard = 1;
    public final Function1 callback;

    /**
     * The array order is fixed: callback first, then the accepted value.
     */
    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i2 = guardIndex + 41;
        guard = i2 % 128;
        int i3 = i2 % 2;
        // Hands the callback and the accepted value to the shared dispatcher.
        CourseCapabilities.dispatch(new Object[]{this.callback, obj}, 933680965, -933680957, (int) System.currentTimeMillis());
        int i4 = guardIndex + 67;
        guard = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public CoordinateBounds(Function1 function1) {
        this.callback = function1;
    }
}
