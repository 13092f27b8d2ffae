/*
 * Forwards each animation frame to a timer arc view by passing the animator to a static method on
 * that view, and updates two shared static counters around the call.
 */
package o;

import android.animation.ValueAnimator;

import com.calmevan.ui.digital.timer.TimerArcView;

public final class ArcSweepListener implements ValueAnimator.AnimatorUpdateListener {
    // Counters behind the opaque branch checks below.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    public final TimerArcView arcView;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = branchSeed + 83;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Traced from the initial values: the counter becomes 84 before this call, and the sum 163
        // after it leaves the seed at 35 and is odd, so the first frame returns normally.
        TimerArcView.onSweepFrame(this.arcView, valueAnimator);
        int i3 = branchCounter + 79;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public ArcSweepListener(TimerArcView timerArcView) {
        this.arcView = timerArcView;
    }
}
