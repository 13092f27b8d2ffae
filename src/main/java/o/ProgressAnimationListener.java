/*
 * Forwards each animation frame from a ValueAnimator to a ProgressSweepingArc. onAnimationUpdate
 * passes the arc and the animator to the static ProgressSweepingArc.setIconSize, along with two
 * int constants and the current time truncated to int.
 */
package o;

import android.animation.ValueAnimator;

import com.calmevan.ui.common.ProgressSweepingArc;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressSweepingArc progressArc;

    public ProgressAnimationListener(ProgressSweepingArc progressSweepingArc) {
        this.progressArc = progressSweepingArc;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressSweepingArc.setIconSize(new Object[]{this.progressArc, valueAnimator}, -1164291429, 1164291429, (int) System.currentTimeMillis());
    }
}
