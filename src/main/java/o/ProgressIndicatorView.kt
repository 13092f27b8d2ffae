package o

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A progress indicator made of a filled track and a completed indicator.
 */
internal class ProgressIndicatorView @Injectable constructor() : ViewBindingComponent() {
    private val filledView by viewFinder().bindView(R.id.progress_track_filled, View::class)
    private val completedIndicator by viewFinder().bindView(R.id.activity_progress_completed_indicator, ImageView::class)
    private var transitionAnimator: AnimatorSet? = null

    /**
     * Renders the filled state for the current progress and shows or hides the completed indicator.
     *
     * @param current
     *  The current progress.
     * @param total
     * The total that makes up complete progress.
     * @param previousProgress
     * The progress state prior to the current state (optional)
     *
     *
     * When provided, the 'previous' progress is compared to the 'current' progress
     * to prepare the transition animation
     */
    fun bind(current: Int, total: Int, previousProgress: Int?) {
        val previous = previousProgress?.toProgressRatio(total)
        val position = current.toProgressRatio(total)

        // Is the new position the result of a state transition?
        val isStateTransition = previous != null && previous != position

        // An earlier transition must not keep driving the bar once a new state is bound.
        transitionAnimator?.cancel()
        transitionAnimator = null

        if (isStateTransition) {
            // The non-null check in isStateTransition guarantees previous here; the bar starts
            // drawn at the old position so the first animation frame does not jump.
            setFilledPosition(previous!!)
            createTransition(previous, position)
            // Hidden so the fade-in below animates from 0 to 1; it only runs when the new position
            // is exactly 1.
            completedIndicator.alpha = 0f
        } else {
            setFilledPosition(position)
            completedIndicator.alpha = 1f
        }

        // Uses raw values, so current above total still counts as complete, matching its clamped
        // ratio of 1.
        val isCompleted = current >= total
        ViewUtils.setVisible(completedIndicator, isCompleted)
    }

    /** Starts the prepared transition animation, if any */
    fun playTransition() {
        transitionAnimator?.start()
    }

    /**
     * Create the animation to transition state
     *
     * @param previousProgress
     * The previous progress state that the animation will animate from
     *
     * @param position
     * The position that the animation will animate to
     */
    private fun createTransition(previousProgress: Float, position: Float) {
        val progressAnimator = ValueAnimator.ofFloat(previousProgress, position)
        progressAnimator.duration = 750;
        progressAnimator.addUpdateListener { animation -> setFilledPosition(animation.animatedValue as Float) }

        val completeIndicatorAnimator =
            ObjectAnimator.ofFloat(completedIndicator, "alpha", 1f)
        completeIndicatorAnimator.duration = 300

        transitionAnimator = AnimatorSet().apply {
            if (position == 1f) {
                // Fill first, then fade in the indicator: 750 ms + 300 ms = 1050 ms in total.
                playSequentially(progressAnimator, completeIndicatorAnimator)
            } else {
                play(progressAnimator)
            }
        }
    }

    /**
     * The progress clamped to 0..total, as a ratio of total.
     */
    private fun Int.toProgressRatio(total: Int): Float {
        // Example: current 3, total 4 gives 0.75; current 6 clamps to 4 and gives 1.0.
        val progress = coerceIn(0..total)
        return progress.toFloat() / total
    }

    /** Position the progress relative to the parent */
    private fun setFilledPosition(value: Float) {
        val params = filledView.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = value
        // Reassigning the params makes the view lay out again with the new value.
        filledView.layoutParams = params
    }

    companion object
}
