package o

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup

/**
 * Slide-in / slide-out animations along the X axis. The off-screen offset is the view's start
 * margin plus its measured width.
 */
class SlideAnimations @Injected constructor(private val dependency: SlideDependency) {

  // Shared curve for both slides.
  private val interpolator: TimeInterpolator = SlideInterpolator()
  /**
   * Slides content in from off-screen to position 0.
   */
  fun slideIn(content: View): ObjectAnimator {
    // Start from the off-screen offset when the view is hidden.
    if (content.isHidden()) {
      // A visible view keeps its current offset, so a slide-out in progress reverses from where it
      // is.
      content.translationX = offsetFor(content)
    }
    // Make the view visible before animating it.
    content.show()
    // With one value given, the animation starts from the current translationX.
    val animator =
        ObjectAnimator.ofFloat(content, View.TRANSLATION_X, 0f).apply { duration = SLIDE_DURATION_MS }
          .apply { this@apply.interpolator = this@SlideAnimations.interpolator }
    return animator
  }

  /** Slides content off-screen and hides it when the animation ends. */
  fun slideOut(content: View): ObjectAnimator {
    val animator =
        ObjectAnimator.ofFloat(content, View.TRANSLATION_X, offsetFor(content)).apply { duration = SLIDE_DURATION_MS }
          .apply { this@apply.interpolator = this@SlideAnimations.interpolator }
          .apply {
        addListeners(onEnd = { content.hide() })
      }
    return animator
  }

  /** Negative offset that moves the view fully past its start edge. */
  private fun offsetFor(content: View): Float {
    // Requires margin layout params; any other layout params type throws here.
    val layoutParams = (content.layoutParams as? ViewGroup.MarginLayoutParams)!!
    // With a start margin of 16 and a width of 300 this gives -316. An unmeasured view has width
    // 0, so only the margin is used.
    return -1F * (layoutParams.marginStart + content.measuredWidth)
  }

  companion object {
    /** Slide duration in milliseconds. */
    private const val SLIDE_DURATION_MS: Long = 400L
  }
}
