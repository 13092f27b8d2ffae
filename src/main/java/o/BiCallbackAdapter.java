/*
 * Adapts a Kotlin two-argument function to the ByteBufferBackedInputStream interface by passing
 * both accept arguments through CallbackInvoker to that function.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class BiCallbackAdapter implements ByteBufferBackedInputStream {
    // Opaque-predicate state; some branches throw on purpose.
    private static int counter = 0;
    private static int seed = 1;
    public final Function2 callback;

    public BiCallbackAdapter(Function2 function2) {
        this.callback = function2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // seed starts at 1 and every write keeps it odd, so i2 is even and z is true: seed 1 gives
        // counter 124, then seed (124 + 15) % 128 = 11.
        int i = seed;
        int i2 = i + 123;
        counter = i2 % 128;
        boolean z = false;
        if (i2 % 2 == 0) {
            z = true;
        }
        if (z) {
            CallbackInvoker.invoke(this.callback, obj, obj2);
        } else {
            CallbackInvoker.invoke(this.callback, obj, obj2);
            Object obj3 = null;
            obj3.hashCode();
        }
        int i3 = (counter + 15) % 128;
        seed = i3;
        int i4 = i3 % 2;
    }
}
