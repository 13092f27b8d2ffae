/*
 * Builds Android animations for one view: alpha fades and vertical moves as ObjectAnimator, and a
 * spin about its centre as RotateAnimation. createAlphaAnimator is the shared builder. The fade
 * methods add a start delay and listeners that call showView or hideView on the same view. The
 * start* variants build an animator and start it at once without returning it.
 */
package o

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class FadeAnimations @Inject constructor() {
    /**
     * Spreads a copy of values into ofFloat on View.ALPHA. Two values such as 0f, 1f run from the
     * first to the second. A single value runs from the view's alpha at start time to that value.
     */
    fun createAlphaAnimator(view: View, duration: Long, vararg values: Float): ObjectAnimator {
        val i = 2 % 2
        cycle = (lastCycle + 101) % 128
        cycle % 2
        val anim = ObjectAnimator.ofFloat(view, View.ALPHA, *values.copyOf()).setDuration(duration)
        lastCycle = (cycle + 67) % 128
        if (lastCycle % 2 != 0) {
            val i4 = 64 / 0
        }
        return anim
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(
            expression = "fadeIn(lifecycleOwner, view, duration, delay)"
        ),
        message = "This usage requires cancellation implementation whereas new one utilizes lifecycle.",
    )
    fun fadeIn2(view: View, duration: Long = 300L, delay: Long = 0L): ObjectAnimator {
        val i = 2 % 2
        // The result of addListeners is cast back to ObjectAnimator, so any other return type
        // throws ClassCastException here.
        val anim = createAlphaAnimator(view, duration, 0.0f, 1.0f).addListeners(FadeInEndListener(view)) as ObjectAnimator
        anim.startDelay = delay
        lastCycle = (cycle + 11) % 128
        return if (lastCycle % 2 == 0) anim else null!!
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(
            expression = "fadeIn(lifecycleOwner, view, duration, delay)"
        ),
        message = "This usage requires cancellation implementation whereas new one utilizes lifecycle.",
    )
    fun startFadeIn(view: View, duration: Long = 300L, delay: Long = 0L) {
        val i = 2 % 2
        cycle = (lastCycle + 19) % 128
        if (cycle % 2 == 0) {
            // The animator is started and then dropped, so no reference is left with which to
            // cancel it.
            fadeIn2(
                view,
                duration,
                delay,
            ).start()
            null!!.hashCode()
        } else {
            fadeIn2(
                view,
                duration,
                delay,
            ).start()
        }
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(
            expression = "fadeOut(lifecycleOwner, view, duration, delay)"
        ),
        message = "NPE hazard at onEnd and makes view visible on start, " +
            "which causes flickers if the view is already hidden",
    )
    fun createFade(view: View, duration: Long = 300L, delay: Long = 0L): ObjectAnimator {
        val i = 2 % 2
        // A lone target of 0f fades from the view's alpha when the animator starts, so a view at
        // 0.5 goes from 0.5 to 0.
        val anim = createAlphaAnimator(view, duration, 0.0f)
            .addListeners(
                FadeOutStartListener(view),
                FadeOutEndListener(view),
            ) as ObjectAnimator
        anim.startDelay = delay
        cycle = (lastCycle + 67) % 128
        if (cycle % 2 == 0) {
            null!!.hashCode()
        }
        return anim
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(
            expression = "fadeOut(lifecycleOwner, view, duration, delay)"
        ),
        message = "This usage requires cancellation implementation whereas new one utilizes lifecycle.",
    )
    fun fadeOut2(view: View, duration: Long = 300L, delay: Long = 0L) {
        val i = 2 % 2
        lastCycle = (cycle + 115) % 128
        if (lastCycle % 2 != 0) {
            createFade(view, duration, delay).start()
            val i2 = 24 / 0
        } else {
            createFade(view, duration, delay).start()
        }
    }

    fun startTranslateY(view: View, duration: Long, value: Float) {
        val i = 2 % 2
        cycle = (lastCycle + 19) % 128
        if (cycle % 2 != 0) {
            createTranslateY(view, duration, value).start()
        } else {
            createTranslateY(view, duration, value).start()
            null!!.hashCode()
        }
    }

    fun createTranslateY(view: View, duration: Long, value: Float): ObjectAnimator {
        val i = 2 % 2
        cycle = (lastCycle + 69) % 128
        cycle % 2
        // The property is named by string and resolved to setTranslationY by reflection. The
        // single value moves the view from its current translationY, in pixels, to value.
        val it = ObjectAnimator.ofFloat(view, "translationY", value).setDuration(duration)
        cycle = (lastCycle + 47) % 128
        cycle % 2
        return it
    }

    fun createRotation(duration: Long, fromDegrees: Int, toDegrees: Int, repeatCount: Int): RotateAnimation {
        val i = 2 % 2
        // RELATIVE_TO_SELF with 0.5f on both axes puts the pivot at the animated view's centre.
        val rotateAnim = RotateAnimation(
            fromDegrees.toFloat(),
            toDegrees.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        rotateAnim.duration = duration
        // repeatCount counts extra runs: 2 gives three turns, and Animation.INFINITE never stops.
        rotateAnim.repeatCount = repeatCount
        rotateAnim.repeatMode = Animation.RESTART
        // Linear timing keeps the speed constant across restarts, so 0 to 360 over 1000 ms is one
        // steady turn per second.
        rotateAnim.interpolator = LinearInterpolator()
        lastCycle = (cycle + 115) % 128
        return if (lastCycle % 2 == 0) rotateAnim else rotateAnim
    }

    companion object {
        /**
         * These companion fields are shared by every instance, and each update is taken modulo
         * 128, so they stay within 0 to 127.
         */
        private var cycle = 1
        private var lastCycle = 0
    }
}
