/*
 * Fades newly added RecyclerView items to an alpha picked by whether the item view has focus at
 * that moment. Views that implement FocusAlphaView supply their own focused and unfocused levels;
 * any other view fades to full opacity. Each holder is added to mAddAnimations while its fade runs
 * and removed when it ends, so dispatchFinishedWhenDone in DefaultItemAnimator can tell when all
 * pending add work is complete.
 */
package androidx.recyclerview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import common.FocusAlphaView

/**
 * An item animator that knows about focus, and animates items in the add state to their
 * respective alpha levels based on focus state.
 */

class FocusAwareItemAnimator : DefaultItemAnimator() {

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView

        val focusedAlpha: Float
        val unfocusedAlpha: Float
        if (view is FocusAlphaView) {
            focusedAlpha = view.focusedAlpha
            unfocusedAlpha = view.unfocusedAlpha
        } else {
            focusedAlpha = DEFAULT_ALPHA
            unfocusedAlpha = DEFAULT_ALPHA
        }
        // Focus is read once, when the fade starts, so a focus change during the animation does
        // not change the target alpha.
        val alpha: Float = if (holder.itemView.isFocused) focusedAlpha else unfocusedAlpha

        val animation = view.animate()
        // Registered before start so the holder counts as running until onAnimationEnd removes it.
        mAddAnimations.add(holder)

        animation.alpha(alpha)
            .setDuration(addDuration)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                        dispatchAddStarting(holder)
                    }


                    override fun onAnimationCancel(animator: Animator) {
                        // Snaps to the target so a cancelled fade never leaves the item partly
                        // transparent.
                        view.alpha = alpha
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // The view's ViewPropertyAnimator is shared across animations, so the
                        // listener is cleared to stop later animations on this view from calling
                        // back for this holder.
                        animation.setListener(null)
                        dispatchAddFinished(holder)
                        mAddAnimations.remove(holder)
                        dispatchFinishedWhenDone()
                    }
                }
            )
            .start()
    }

    companion object {
        private const val DEFAULT_ALPHA = 1f
    }
}
