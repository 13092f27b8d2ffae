/*
 * Wraps a Kotlin one-argument function as an access12902 consumer. accept hands each value,
 * together with the stored function, to logDcommon_release.getPurchaseDetailsMap. It also steps
 * two static counters that all instances share.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FocusConsumer implements access12902 {
    public final Function1 action;
    private static int rollingCounter = 1;
    private static int mirrorCounter = 0;

    @Override // o.access12902
    public final void accept(Object value) {
        int i = 2 % 2;
        int i2 = mirrorCounter + 25;
        rollingCounter = i2 % 128;
        int i3 = i2 % 2;
        logDcommon_release.getPurchaseDetailsMap(this.action, value);
        // The modulo keeps both counters in 0..127. From the starting values, rollingCounter
        // becomes 0 + 25 = 25 and mirrorCounter becomes 25 + 39 = 64. That sum is even, so the
        // branch below is not taken.
        int i4 = rollingCounter + 39;
        mirrorCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public FocusConsumer(Function1 function1) {
        this.action = function1;
    }
}
