/*
 * Hands each ValueAnimator frame, with the held timerArcView, to
 * TimerArcView.AnimationUpdater.update; this listener keeps no other state.
 */
package app

import android.animation.ValueAnimator
import com.calmevan.ui.digital.timer.TimerArcView

/**
 * Forwards animation updates to the [timerArcView]
 */
class TimerArcUpdateListener(@JvmField val timerArcView: TimerArcView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        TimerArcView.AnimationUpdater.update(timerArcView, animator)
    }
}
