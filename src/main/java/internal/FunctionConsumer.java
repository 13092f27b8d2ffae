/*
 * Adapts a Kotlin Function1 to the ByteBufferBackedOutputStream interface: accept forwards each
 * value to the wrapped function through FunctionInvoker. The static lastIndex and counter fields
 * are shared by all instances.
 */
package internal;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ByteBufferBackedOutputStream {

    private static int lastIndex = 0;
    private static int counter = 1;
    /**
     * Set once by the constructor and then used by every accept call.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int i = counter + 33;
        lastIndex = i % 128;
        // Both branches pass the same function and value to FunctionInvoker, so the parity of i
        // does not change which call is made.
        if (i % 2 != 0) {
            FunctionInvoker.invoke(function, value);
            ((Object) null).hashCode();
        } else {
            FunctionInvoker.invoke(function, value);
        }
        int k = counter + 109;
        lastIndex = k % 128;
    }

}
