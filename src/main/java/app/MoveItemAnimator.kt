/*
 * Animates RecyclerView item moves along the vertical axis only. The view is first shifted back by
 * the distance moved and then slid to its new spot. Items whose stored state is a selected
 * Selectable are raised in Z while they move. Duration scales with the distance relative to the
 * list height.
 */
package app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import o.checkOffset
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToLong

class MoveItemAnimator @Inject constructor(
    private val revealLayout: DimensionResolver,
    provider: checkOffset<ItemStateStore>
) : DefaultItemAnimator() {

    /**
     * Read once at construction; later lookups use this same store.
     */
    private val stateStore: ItemStateStore = provider.get()

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        return animateMoveIfNeeded(holder, fromY, toY, true)
    }

    fun animateMoveIfNeeded(holder: RecyclerView.ViewHolder, fromY: Int, toY: Int, animate: Boolean): Boolean {
        val view = holder.itemView
        // Counts any offset already on the view, e.g. fromY 100, translationY 20, toY 200 gives
        // deltaY 80.
        val deltaY = toY - (fromY + view.translationY.toInt())
        // With nothing to move, the holder is reported finished at once and no animator is
        // started.
        if (deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }

        // The holder must be a BoundViewHolder bound to a ContentItem, or this cast throws.
        val item = (holder as BoundViewHolder).boundItem() as ContentItem
        // A missing id yields null, so the item is simply not raised.
        val album = stateStore.states()[item.content().id()]

        val shouldRaise = album is ItemState.Selectable && album.isSelected()

        // Puts the view back where it appeared before the layout change, so animating to 0 shows
        // the move.
        view.translationY = -deltaY.toFloat()
        view.translationZ = if (shouldRaise) revealLayout.scaleToPixels(view.context, 0.01f) else 0f

        // Duration grows with the distance moved relative to the list height
        val dur = (350L * (abs(deltaY).toFloat() / (holder.itemView.parent as RecyclerView).height) + 250L).roundToLong()

        // With animate false, the offset and Z set above stay on the view and no finish is
        // dispatched here.
        if (animate) {
            val animator = view.animate()
            // deltaY 300 in a 600px list gives 350*0.5+250 = 425ms; deltaY 1200 gives 950, clamped
            // to 600.
            animator.setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(dur.coerceIn(250L, 600L))
                .translationY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        dispatchMoveStarting(holder)
                    }

                    // Clears the offset and raise so a cancelled move does not leave the view
                    // displaced.
                    override fun onAnimationCancel(animation: Animator) {
                        if (deltaY != 0) {
                            view.translationY = 0f
                        }
                        view.translationZ = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        view.translationZ = 0f
                        // Detaches the listener so later animations on this view do not re-run
                        // these callbacks.
                        animator.setListener(null)
                        dispatchMoveFinished(holder)
                        dispatchAnimationsFinished()
                    }
                })
                .start()
        }

        // Returned on every path, so no later runPendingAnimations pass is requested.
        return false
    }

    companion object
}
