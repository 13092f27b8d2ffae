/*
 * Builds a float ValueAnimator over the given values through an injectable factory.
 */
package o

import android.animation.ValueAnimator
import javax.inject.Inject

class AnimatorFactory @Inject constructor() {
    fun createAnimator(vararg values: Float): ValueAnimator {
        return ValueAnimator.ofFloat(*values)
    }
}
