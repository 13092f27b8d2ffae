/*
 * Animator callback that passes its held view to ViewAnimations.notifyEnd, ignoring the animator.
 */
package o

import android.animation.Animator
import android.view.View

internal class AnimatorEndNotifier(private val view: View) : Function1<Animator, Unit> {
    override fun invoke(animator: Animator) {
        ViewAnimations.notifyEnd(view)
    }
}
