/*
 * Forwards each frame of a ValueAnimator to the glow-frame handler of one TimerArcView, so that
 * the view can redraw its glow while the animation runs.
 */
package o;

import android.animation.ValueAnimator;

import com.calmevan.ui.digital.timer.TimerArcView;
import com.calmevan.ui.digital.timer.TimerArcView$AnimatorCallbacks;

public final class ArcViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * This is set once in the constructor, so every update from the animator goes to this same
     * view.
     */
    public final TimerArcView timerArcView;
    private static int counter = 0;
    private static int seed = 1;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = 2 % 2;
        int i2 = seed;
        int i3 = (i2 & 75) + (i2 | 75);
        counter = i3 % 128;
        int i4 = i3 % 2;
        // Both the view and the animator are passed, so the handler can read the animator's
        // current value for this frame.
        TimerArcView$AnimatorCallbacks.onGlowFrame(this.timerArcView, valueAnimator);
        if (i4 != 0) {
            int i5 = 11 / 0;
        }
    }

    public ArcViewUpdateListener(TimerArcView timerArcView) {
        this.timerArcView = timerArcView;
    }
}
