/*
 * Writes a delegate straight into a CountDownAnimationView field while stepping static counters.
 */
package o;

import com.calmevan.inclass.common.countdown.CountDownAnimationView;

public final class trim implements isVirtual<CountDownAnimationView> {
    private static int phase;
    /**
     * setDelegate sets phase to sequence plus 37, reduced modulo 128.
     */
    private static int sequence = 1;

    public static void setDelegate(CountDownAnimationView countDownAnimationView, addOrOverrideParam addoroverrideparam) {
        int i = 2 % 2;
        int i2 = sequence + 37;
        phase = i2 % 128;
        int i3 = i2 % 2;
        countDownAnimationView.delegate = addoroverrideparam;
        if (i3 != 0) {
            throw null;
        }
    }
}
