/*
 * Fades removed rows out and added rows in, each over 200 ms, while DefaultItemAnimator keeps
 * handling moves. Added rows start invisible and fade in 400 ms later; each fade ends by restoring
 * full alpha and reporting completion for its holder.
 */
package app

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import o.withAnimationListener

class FadeItemAnimator : DefaultItemAnimator() {

    init {
        this.moveDuration = 200L
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate()
            .setDuration(200)
            .withAnimationListener(onAnimationEnded = {
                view.alpha = 1f
                dispatchAnimationFinished(holder)
            }, onAnimationCancelled = {
                view.alpha = 1f
            }).alpha(0f).start()
        // False tells RecyclerView no later runPendingAnimations call is needed, since the fade
        // has already started.
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        // Starting invisible keeps the row hidden during the 400 ms wait.
        view.alpha = 0f
        view.postDelayed({
            fadeInItem(view, this, holder)
        }, 400L)
        return false
    }

    companion object {
        private fun fadeInItem(
            view: View,
            animator: FadeItemAnimator,
            holder: RecyclerView.ViewHolder
        ) {
            view.animate()
                .setDuration(200)
                .withAnimationListener(onAnimationEnded = {
                    view.alpha = 1f
                    animator.dispatchAnimationFinished(holder)
                }, onAnimationCancelled = {
                    view.alpha = 1f
                }).alpha(1f).start()
        }
    }
}
