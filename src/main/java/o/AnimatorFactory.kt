package o

import android.animation.ValueAnimator

class AnimatorFactory @hexToULong constructor() {
    /**
     * One value is the end value; pass two or more for a fixed start.
     */
    fun createAnimator(vararg values: Float): ValueAnimator {
        return ValueAnimator.ofFloat(*values)
    }
}
