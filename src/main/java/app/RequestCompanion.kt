/*
 * Builds configured but unstarted Android property animators for a progress bar and view alpha.
 * Each method returns its animator, so the caller starts it or combines it, for instance in the
 * empty set from createAnimatorSet.
 */
package app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

class RequestCompanion @InjectedConstructor constructor() {

    fun createAnimatorSet(): AnimatorSet {
        val animatorSet = AnimatorSet()
        return animatorSet
    }

    // Empties the progress bar from 100 to 0 over the given duration, then runs onEnd.
    fun drainProgress(progressBar: ProgressBar, duration: Long, onEnd: () -> Unit): ObjectAnimator {
        // The "progress" property is animated by name through the bar's setProgress; the 100 to 0
        // range spans the whole bar only when its max is 100.
        val objectAnimatorOfInt = ObjectAnimator.ofInt(progressBar, "progress", 100, 0)
        objectAnimatorOfInt.setDuration(duration)
        objectAnimatorOfInt.setInterpolator(LinearInterpolator())
        // Auto-cancel stops any running ObjectAnimator on the same bar and property when this one
        // starts, so a drain and a fill never run together.
        objectAnimatorOfInt.setAutoCancel(true)
        objectAnimatorOfInt.runOnAnimationEnd { onEnd() }
        return objectAnimatorOfInt
    }

    // Fills the progress bar from 0 to 100 after a short delay, then runs onEnd.
    fun fillProgress(progressBar: ProgressBar, onEnd: () -> Unit): ObjectAnimator {
        val objectAnimatorOfInt = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
        objectAnimatorOfInt.setDuration(500L)
        // With the delay, the bar reaches 100 about 1000 ms after start().
        objectAnimatorOfInt.setStartDelay(500L)
        objectAnimatorOfInt.setInterpolator(AccelerateDecelerateInterpolator())
        objectAnimatorOfInt.runOnAnimationEnd { onEnd() }
        objectAnimatorOfInt.setAutoCancel(true)
        return objectAnimatorOfInt
    }

    fun fadeAlpha(view: View, duration: Long, vararg alphaValues: Float): ObjectAnimator {
        // The values are keyframes spread evenly over the duration, so (view, 300, 1f, 0f, 1f)
        // fades out over 150 ms and back in over 150 ms.
        val objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, View.ALPHA, *alphaValues)
        objectAnimatorOfFloat.setDuration(duration)
        objectAnimatorOfFloat.setInterpolator(LinearInterpolator())
        return objectAnimatorOfFloat
    }

    fun fadeIn(view: View, propertyName: String): ObjectAnimator {
        // The fade starts at 0.1 rather than 0, and propertyName must name a float setter on the
        // view, such as "alpha".
        val objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, propertyName, 0.1f, 1.0f)
        objectAnimatorOfFloat.setDuration(167L)
        return objectAnimatorOfFloat
    }

    companion object
}
