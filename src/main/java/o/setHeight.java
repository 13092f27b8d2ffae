/*
 * Adapts a Kotlin Function2 to okNameForSetter. valueOf passes the function and both arguments to
 * setStreamSize$valueOf.cancel and returns its fastBoxBlur result, with two static counters
 * changed around the call.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class setHeight implements okNameForSetter {
    // Counters behind opaque branches; an even result ends in a NullPointerException.
    private static int flowCounter = 1;
    private static int flowSeed;

    public final Function2 function;

    public setHeight(Function2 function) {
        this.function = function;
    }

    /**
     * Both branches make the same call. The branch depends on the parity of flowSeed + 19; for
     * example, flowSeed 0 gives 19, odd, so the else branch runs.
     */
    @Override // o.okNameForSetter
    public final Object valueOf(Object first, Object second) {
        int i = flowSeed + 19;
        flowCounter = i % 128;
        fastBoxBlur result;
        if (i % 2 == 0) {
            result = setStreamSize$valueOf.cancel(this.function, first, second);
            Object obj = null;
            obj.hashCode();
        } else {
            result = setStreamSize$valueOf.cancel(this.function, first, second);
        }
        int next = flowCounter + 121;
        flowSeed = next % 128;
        int parity = next % 2;
        return result;
    }
}
