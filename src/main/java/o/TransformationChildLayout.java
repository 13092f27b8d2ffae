/*
 * Adapts a Kotlin Function1 to the access12902 interface: accept hands the stored function and the
 * incoming value to invalidatesCache.accessgetALLcp.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class TransformationChildLayout implements access12902 {
    /**
     * Set once in the constructor and never replaced, so every accept call reuses the same
     * function.
     */
    public final Function1 callback;
    // Opaque predicate counters.
    private static int opaqueState = 0;
    private static int opaqueCounter = 1;

    public TransformationChildLayout(Function1 function1) {
        this.callback = function1;
    }

    @Override // o.access12902
    public final void accept(Object t) {
        int i = 2 % 2;
        int i2 = opaqueState + 1;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            invalidatesCache.accessgetALLcp(this.callback, t);
            ((Object) null).hashCode();
            throw null;
        }
        invalidatesCache.accessgetALLcp(this.callback, t);
        int i3 = opaqueState + 93;
        opaqueCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
