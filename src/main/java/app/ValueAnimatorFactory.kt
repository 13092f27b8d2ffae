package app

import android.animation.ValueAnimator

/**
 * Makes the float animators that TargetMetricRangeDrawable moves its circle with; held in a
 * replaceable field so the animator can be swapped out.
 */
open class ValueAnimatorFactory {
    open fun createAnimator(from: Float, to: Float): ValueAnimator = ValueAnimator.ofFloat(from, to)
}
