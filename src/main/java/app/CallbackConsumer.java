/*
 * Adapts a Kotlin Function1 to the ValueConsumer interface: accept passes each received value,
 * together with the stored callback, to CallbackInvoker.invoke.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements ValueConsumer {
    private static int guard = 1;
    private static int seed;
    /**
     * Final, so it is set once in the constructor and never replaced.
     */
    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        int i = 2 % 2;
        int i3 = seed + 63;
        int i4 = i3 % 128;
        guard = i4;
        if (!(i3 % 2 != 0)) {
            CallbackInvoker.invoke(this.callback, obj);
            throw null;
        }
        CallbackInvoker.invoke(this.callback, obj);
        i3 = guard + 73;
        i4 = i3 % 128;
        seed = i4;
        int i5 = i3 % 2;
    }

    public CallbackConsumer(Function1 function1) {
        this.callback = function1;
    }
}
