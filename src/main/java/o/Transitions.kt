/*
 * Slides views sideways off and on screen with 400 ms translationX animations that share one
 * interpolator. Sliding off moves the view past its start edge and passes it to ViewVisibility
 * when done; sliding on shows the view as the animation starts and returns it to zero translation.
 */
package o

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import timber.log.Timber

class Transitions @Injected constructor() {

  private val slideInterpolator = SlideInterpolator()

  fun slideOffscreen(view: View) {
    Timber.d("slideViewOffscreen() called with: view = $view")
    createOffscreenAnimator(view).apply {
      addListeners(animationEnd = {
        ViewVisibility.dispatch(arrayOf<Any>(view), 858425445, -858425437, System.currentTimeMillis().toInt())
      })
      start()
    }
  }

  fun slideOnscreen(view: View, shouldDelay: Boolean = true) {
    Timber.d("slideViewOnscreen() called with: view = $view, shouldDelay = $shouldDelay")
    if (ViewVisibility.isHidden(view)) {
      // Parking a hidden view offscreen first makes it slide in from the start edge instead of
      // appearing in place.
      view.translationX = getOffscreenTranslation(view)
    }
    createOnscreenAnimator(view).apply {
      addListeners(animationStart = { ViewVisibility.show(view) })
      // The delay equals the 400 ms slide duration.
      if (shouldDelay) startDelay = 400
      start()
    }
  }

  private fun createOnscreenAnimator(view: View): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f).apply {
      duration = 400
      interpolator = slideInterpolator
    }

  private fun createOffscreenAnimator(view: View): ObjectAnimator =
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, getOffscreenTranslation(view)).apply {
      duration = 400
      interpolator = slideInterpolator
    }

  // Moves the view past the start edge by its own width plus its start margin.
  private fun getOffscreenTranslation(view: View): Float {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    // Example: width 300 and start margin 16 give -316.
    return (params!!.marginStart + view.measuredWidth) * -1f
  }

  companion object {
    const val HIDDEN_VISIBILITY = 8
  }
}
