/*
 * Two-argument transform that wraps a Kotlin Function2 and, on each call, hands the function and
 * both arguments to MethodDispatcher.invoke under a fixed pair of keys, casting the result to a
 * List. The stored block is not called directly here, so what runs depends on the dispatcher.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class BitmapTransformation implements BiTransform {
    private static int lastSlot;
    private static int nextSlot = 1;
    public final Function2 block;

    public BitmapTransformation(Function2 function2) {
        this.block = function2;
    }

    @Override
    public final Object transform(Object obj, Object obj2) {
        int i = 2 % 2;
        int i1 = lastSlot + 23;
        nextSlot = i1 % 128;
        java.util.List list;
        // The block is applied through the keyed dispatcher
        if (i1 % 2 == 0) {
            // The last argument is the current time in milliseconds cut to its low 32 bits, so it
            // changes between calls while the two keys stay fixed.
            list = (java.util.List) MethodDispatcher.invoke(new Object[]{this.block, obj, obj2},
                    -1325073327, 1325073327, (int) System.currentTimeMillis());
            int i2 = 61 / 0;
        } else {
            list = (java.util.List) MethodDispatcher.invoke(new Object[]{this.block, obj, obj2},
                    -1325073327, 1325073327, (int) System.currentTimeMillis());
        }
        return list;
    }
}
