/*
 * Builds view animations: a background tint, alpha fades, a vertical slide and an endlessly
 * repeating rotation around the view's center. Most builders return an unstarted animator so the
 * caller can configure, start or cancel it, while fadeIn, fadeOut and translateY build and start
 * at once. The fade builders attach view.show and view.hide callbacks through withListener.
 */
package app

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import o.hide
import o.show

class ViewAnimations @InjectConstructor constructor() {
  /** Tints the view's background with each ARGB value the animator produces. */
  fun tintAnimator(
    view: View,
    duration: Long = 250L
   ): ValueAnimator =
    ValueAnimator.ofArgb().apply {
      interpolator = LinearInterpolator()
      setEvaluator(ArgbEvaluator())
      this.duration = duration
      addUpdateListener { setBackgroundTint(view, it) }
    }

  /**
   * The values are keyframes; with a single value the view animates from its current alpha to that
   * value.
   */
  fun alphaAnimator(
    view: View,
    duration: Long,
    vararg values: Float,
  ): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, *values).setDuration(duration)

  @Deprecated(
    "This usage requires cancellation implementation whereas new one utilizes lifecycle.",
    ReplaceWith("fadeIn(lifecycleOwner, view, duration, delay)"),
    DeprecationLevel.WARNING,
  )
  fun fadeInAnimator(
    view: View,
    duration: Long = 300L,
    delay: Long = 0L,
  ): ObjectAnimator {
    // The fade runs from alpha 0 to 1, and view.show is passed to withListener as its first
    // callback.
    return (alphaAnimator(view, duration, 0f, 1f).withListener({ view.show() }) as ObjectAnimator).apply {
      // The first frame waits delay milliseconds; the default 0 starts without waiting.
      startDelay = delay
    }
  }

  @Deprecated(
    "This usage requires cancellation implementation whereas new one utilizes lifecycle.",
    ReplaceWith("fadeIn(lifecycleOwner, view, duration, delay)"),
    DeprecationLevel.WARNING,
  )
  fun fadeIn(
    view: View,
    duration: Long = 300L,
    delay: Long = 0L,
  ) {
    fadeInAnimator(view, duration, delay).start()
  }

  @Deprecated(
    "NPE hazard at onEnd and makes view visible on start, which causes flickers if the view is already hidden",
    ReplaceWith("fadeOut(lifecycleOwner, view, duration, delay)"),
    DeprecationLevel.WARNING,
  )
  fun fadeOutAnimator(
    view: View,
    duration: Long = 300L,
    delay: Long = 0L,
  ): ObjectAnimator {
    // Only the end value 0f is given, so a view at alpha 0.6 fades from 0.6 down to 0.
    return (alphaAnimator(view, duration, 0f).withListener({ view.show() }, { view.hide() }) as ObjectAnimator).apply {
      startDelay = delay
    }
  }

  @Deprecated(
    "This usage requires cancellation implementation whereas new one utilizes lifecycle.",
    ReplaceWith("fadeOut(lifecycleOwner, view, duration, delay)"),
    DeprecationLevel.WARNING,
  )
  fun fadeOut(
    view: View,
    duration: Long = 300L,
    delay: Long = 0L,
  ) {
    fadeOutAnimator(view, duration, delay).start()
  }
  /**
   * The single offset is an absolute translationY target, not a step: calling twice with 100f
   * moves the view only once.
   */
  fun translateYAnimator(
    view: View,
    duration: Long,
    offset: Float,
  ): ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", offset).setDuration(duration)

  fun translateY(
    view: View,
    duration: Long,
    offset: Float,
  ): Unit {
    translateYAnimator(view, duration, offset).start()
  }

  fun spin(
    duration: Long = 1300L,
    fromDegrees: Int = 0,
    toDegrees: Int = 360,
    repeatCount: Int = RotateAnimation.INFINITE,
  ): RotateAnimation {
    // Both pivots at 0.5 relative to self put the rotation center at the middle of the view.
    val animation =
      RotateAnimation(
        fromDegrees.toFloat(),
        toDegrees.toFloat(),
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
      )

    animation.setDuration(duration)
    animation.setRepeatCount(repeatCount)
    // RESTART jumps back to fromDegrees each cycle; with 0 to 360 that jump lands on the same
    // angle, so the loop looks seamless.
    animation.setRepeatMode(RotateAnimation.RESTART)
    // A linear interpolator keeps the speed constant, so there is no slowdown at each repeat.
    animation.setInterpolator(LinearInterpolator())

    return animation
  }

  private fun setBackgroundTint(view: View, animator: ValueAnimator) {
    // The cast holds because this is only called from the ofArgb animator, whose values are Int
    // colors.
    val color = animator.animatedValue as Int
    view.setBackgroundTintList(ColorStateList.valueOf(color))
  }
}
