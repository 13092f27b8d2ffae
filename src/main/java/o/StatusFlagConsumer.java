/*
 * Wraps a Function1 and, on each accept, forwards that function and the received object to
 * RoundPostprocessor.cancel.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class StatusFlagConsumer implements ByteBufferBackedOutputStream {
    public final Function1 function;

    public StatusFlagConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        RoundPostprocessor.cancel(this.function, obj);
    }
}
