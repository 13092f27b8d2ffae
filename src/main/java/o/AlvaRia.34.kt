/*
 * Animates RecyclerView items: removed items fade out over 200 ms, added items stay hidden 400 ms
 * then fade in over 200 ms, and moves take 200 ms. Each fade resets alpha to 1 on end or cancel,
 * but reports completion only on a normal end.
 */
package o

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class AlvaRia : DefaultItemAnimator() {

    init {
        moveDuration = 200L
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().setDuration(200L).withListener(
            onEnd = {
                view.alpha = 1f
                dispatchAnimationFinished(holder)
            },
            onCancel = {
                view.alpha = 1f
            },
        ).alpha(0f).start()
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        // Zeroed immediately so the item is invisible during the delay.
        view.alpha = 0f
        // The added item stays hidden for 400 ms and then fades in.
        view.postDelayed({
            view.animate().setDuration(200L).withListener(
                onEnd = {
                    view.alpha = 1f
                    dispatchAnimationFinished(holder)
                },
                onCancel = {
                    view.alpha = 1f
                },
            ).alpha(1f).start()
        }, 400L)
        return false
    }

    companion object
}
