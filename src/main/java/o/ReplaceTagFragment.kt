/*
 * Builds 400 ms horizontal slide animators that share one interpolator and move a view between its
 * laid-out position and a point to its left, offset by its measured width plus start margin.
 */
package o

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

class ReplaceTagFragment @ConstructorInjected constructor(
    private val dependency: AnimatorDependency,
) {
    private val interpolator = SlideInterpolator()

    fun slideIn(view: View): ObjectAnimator {
        // Only an invisible view is first moved to the offset; a visible view slides in from its
        // current translation.
        if (view.isInvisible) view.translationX = computeOffset(view)
        view.showView()
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f).apply {
            duration = 400
            interpolator = this@ReplaceTagFragment.interpolator
        }
    }

    fun slideOut(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, computeOffset(view)).apply {
            duration = 400
            interpolator = this@ReplaceTagFragment.interpolator
            // When the slide-out ends, the view is passed to dispatchCall together with the
            // current time truncated to Int.
            addAnimatorCallbacks(onEnd = {
                dispatchCall(arrayOf<Any?>(view), 858425445, -858425437, System.currentTimeMillis().toInt())
            })
        }
    }

    private fun computeOffset(view: View): Float {
        // Throws NullPointerException when the layout params have no margins, because as? gives
        // null before !!.
        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)!!.marginStart
        // For example, a width of 300 and a start margin of 16 give -316.
        return -1f * (view.measuredWidth + margin)
    }

    companion object
}
