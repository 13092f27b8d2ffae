/*
 * Builds vertical slide animations with their timing. createTranslateAnimation makes a
 * TranslateAnimation with no horizontal movement, then hands it to applyDurationAndInterpolator,
 * which sets the duration and picks one of two shared interpolators.
 */
package o

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

/**
 * Created once and shared by every animation these functions configure.
 */
private val accelerateInterpolator: Interpolator = AccelerateInterpolator()
private val decelerateInterpolator: Interpolator = DecelerateInterpolator()

// Vertical slide; the deltas are fractions of the view's own height.
fun createTranslateAnimation(fromYDelta: Float, toYDelta: Float, duration: Long, accelerate: Boolean): Animation {
    // Both X values are 0, so nothing moves sideways; for example, fromYDelta 1.0 and toYDelta 0.0
    // slide the view up from one full height below its resting place.
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,
        0.0f,
        Animation.RELATIVE_TO_PARENT,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        fromYDelta,
        Animation.RELATIVE_TO_SELF,
        toYDelta,
    )
    return applyDurationAndInterpolator(animation, duration, accelerate)
}

fun applyDurationAndInterpolator(animation: Animation, duration: Long, accelerate: Boolean): Animation {
    animation.duration = duration
    // true gives motion that speeds up toward the end; false gives motion that slows into the end
    // position.
    animation.interpolator = if (accelerate) accelerateInterpolator else decelerateInterpolator
    return animation
}
