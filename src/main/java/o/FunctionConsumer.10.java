/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept passes the wrapped function and the given
 * value to CourseCapabilities.dispatch, along with two fixed ints and the current time cast to
 * int.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
    public final Function1 function;
    // Call counters; the parity of the update decides whether a call throws.
    private static int counter = 1;
    private static int state;

    @Override
    public final void accept(Object obj) {
        int i = (2 % 2 > 0 ? 1 : (2 % 2 < 0 ? -1 : 0));
        // counter is private, starts at 1 and is never written in this class, which only writes
        // state, so i1 is always 68, an even number, and the branch below is not taken.
        int i1 = counter + 67;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            CourseCapabilities.dispatch(new Object[]{this.function, obj}, 179435594, -179435590, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        CourseCapabilities.dispatch(new Object[]{this.function, obj}, 179435594, -179435590, (int) System.currentTimeMillis());
    }

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
