/*
 * Forwards each ValueAnimator frame update to setHeightUnit.dispatch, passing the stored unit and
 * the animator that produced the frame.
 */
package o;

import android.animation.ValueAnimator;

public final class nopInstance implements ValueAnimator.AnimatorUpdateListener {
    // Parity counters feeding the guard branch below.
    private static int shadowCounter = 1;
    private static int counter;
    /**
     * Set once by the constructor and sent as the first dispatch argument on every update.
     */
    public final setHeightUnit unit;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = 2 % 2;
        int i1 = shadowCounter + 109;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            setHeightUnit.dispatch(new Object[]{unit, valueAnimator}, -480820304, 480820304, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The arguments travel as an Object array together with two fixed int constants and the
        // current time truncated to an int; their handling is decided inside setHeightUnit.
        setHeightUnit.dispatch(new Object[]{unit, valueAnimator}, -480820304, 480820304, (int) System.currentTimeMillis());
    }

    public nopInstance(setHeightUnit unit) {
        this.unit = unit;
    }
}
