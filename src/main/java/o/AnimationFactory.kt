package o

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import app.runOnAnimationEnd
import javax.inject.Inject

/**
 * Factory for creating commonly used animations.
 */
class AnimationFactory @Inject constructor() {
    
    /**
     * Create an AnimatorSet for coordinated animations.
     * 
     * @return New AnimatorSet instance
     */
    fun createAnimatorSet(): AnimatorSet {
        return AnimatorSet()
    }
    
    /**
     * Create an alpha animator for fade in/out effects.
     * 
     * @param view The view to animate
     * @param duration Duration of the animation in milliseconds
     * @param values The alpha values to animate between
     * @return Configured ObjectAnimator
     */
    fun createReflectiveAnimator(view: View, duration: Long, vararg values: Float): ObjectAnimator {
        val identityHash = System.identityHashCode(this).hashCode()
        // Arguments are packed as factory, view, duration, values; dispatch reads them back by
        // index, so this order must match.
        return dispatch(arrayOf<Any?>(this, view, duration, values), -439886172, 439886172, identityHash) as ObjectAnimator
    }
    
    /**
     * Creates a fade-in animation for a view
     */
    fun animateFadeIn(view: View, property: String): ObjectAnimator {
        // The property is looked up by name on the view and must take a float; the fade starts at
        // 0.1, not 0.
        val animator = ObjectAnimator.ofFloat(view, property, 0.1f, 1f)
        animator.duration = 167L
        return animator
    }
    
    companion object {
        /**
         * Builds the alpha animator of [createReflectiveAnimator] from its packed arguments:
         * the factory, the view, the duration and the alpha values.
         */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            selector: Int,
            selectorCheck: Int,
            identityHash: Int,
        ): Any {
            val factory = args[0] as AnimationFactory
            val view = args[1] as View
            val durationMs = (args[2] as Number).toLong()
            // A vararg Float parameter arrives as a FloatArray, which is why this cast holds.
            val values = args[3] as FloatArray
            // Alpha moves at a constant rate, so 1f to 0f over 300 ms drops evenly.
            return ObjectAnimator.ofFloat(view, View.ALPHA, *values.copyOf()).apply {
                duration = durationMs
                interpolator = LinearInterpolator()
            }
        }
    }
    
    /**
     * Create a progress animation that runs down from 100 to 0.
     * 
     * @param progressBar The ProgressBar to animate
     * @param durationMs Duration of the animation in milliseconds
     * @param onEnd Callback to run when animation ends
     * @return Configured ObjectAnimator
     */
    fun animateProgressDown(progressBar: ProgressBar, durationMs: Long, onEnd: () -> Unit): ObjectAnimator {
        // Assumes the bar's max is 100; ProgressBar clamps values outside its range.
        val animator = ObjectAnimator.ofInt(progressBar, "progress", 100, 0)
        animator.duration = durationMs
        animator.interpolator = LinearInterpolator()
        // Starting another animator on the same bar and property cancels this one.
        animator.setAutoCancel(true)
        animator.runOnAnimationEnd { onEnd() }
        return animator
    }
    
    /**
     * Create a progress animation that runs up from 0 to 100.
     * 
     * @param progressBar The ProgressBar to animate
     * @param onEnd Callback to run when animation ends
     * @return Configured ObjectAnimator
     */
    fun animateProgressUp(progressBar: ProgressBar, onEnd: () -> Unit): ObjectAnimator {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100)
        animator.duration = 500L
        // With the delay, the bar reaches 100 about 1000 ms after start(): 500 ms wait plus 500 ms
        // run.
        animator.startDelay = 500L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.runOnAnimationEnd { onEnd() }
        animator.setAutoCancel(true)
        return animator
    }
}
