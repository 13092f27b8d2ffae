/*
 * Wraps a Kotlin Function1 as a ByteBufferBackedOutputStream: accept passes the stored function
 * and the incoming value to RoundPostprocessor.values.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements ByteBufferBackedOutputStream {
    // Control-flow counters; some paths deliberately throw.
    private static int stepState;
    private static int stepCount = 1;
    public final Function1 function;

    public ActionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Both branches make the same RoundPostprocessor.values call. Only stepState is read and
        // only stepCount is written here; for example, stepState 0 gives i = 69 and stepCount 69.
        int i = stepState + 69;
        stepCount = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            RoundPostprocessor.values(this.function, value);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            RoundPostprocessor.values(this.function, value);
        }
    }
}
