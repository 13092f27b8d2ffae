/*
 * Forwards each ValueAnimator frame to a TimerArcView by calling its static applyAnimatedValue
 * with the stored view and the animator. A static counter pair is advanced modulo 128 on each
 * update.
 */
package o;

import android.animation.ValueAnimator;

import com.calmevan.ui.digital.timer.TimerArcView;

public final class TimerArcUpdater implements ValueAnimator.AnimatorUpdateListener {
    // Counters driving the parity checks below
    private static int nextState = 1;
    private static int state;
    /**
     * Set once in the constructor; every animation frame is applied to this same view.
     */
    public final TimerArcView arcView;

    public TimerArcUpdater(TimerArcView timerArcView) {
        this.arcView = timerArcView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = state;
        int i2 = i + 35;
        nextState = i2 % 128;
        boolean z = false;
        if (i2 % 2 == 0) {
            z = true;
        }
        // Receives the animator itself, not an extracted value, so TimerArcView decides how the
        // current animated value is read.
        TimerArcView.applyAnimatedValue(this.arcView, valueAnimator);
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
