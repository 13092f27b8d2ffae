/*
 * Callback that ignores the finished Animator and dismisses its held view through ViewAnimations.
 */
package o

import android.animation.Animator
import android.view.View

internal class AnimatorEndDismisser(private val view: View) : Function1<Animator, Unit> {
  override fun invoke(animator: Animator) {
    ViewAnimations.dismiss(view)
  }
}
