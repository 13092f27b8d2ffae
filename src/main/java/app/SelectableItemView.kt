/*
 * Animates a list row's selection indicator between an unselected image and a selected marker.
 * setItem is the entry point: it records currentItem, sets clickability and the activated state,
 * then calls showUnselected or showSelected. When nothing has been rendered yet, all durations are
 * zero, so the row jumps straight to its end state. clearItem sets currentItem back to null, so
 * the next setItem is handled as a first render.
 */
package app

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import o.BaseViewHolder

internal class SelectableItemView @NoArgConstructor constructor() : BaseViewHolder() {

    private val unselectedState: ImageView by viewFinder().bind(
        R.id.user_selection_unselected_state, ImageView::class
    )

    private val selectedState: View by viewFinder().bind(
        R.id.user_selection_selected_state, View::class
    )

    private val selectedStateBackground: View by viewFinder().bind(
        R.id.user_selection_selected_state_background, View::class
    )

    fun setUnselectedImage(imageRes: Int) {
        unselectedState.setImageResource(imageRes)
    }

    fun setItem(item: SelectionState, isActive: Boolean) {
        // Once an Item is showing, any further Item is ignored, even a different one, and an equal
        // item is ignored too; None after an Item still goes through.
        when {
            // NOOP already showing an item
            item is SelectionState.Item && currentItem is SelectionState.Item -> return
            // NOOP setting same item
            item == currentItem -> return
        }

        // True on the first call and after clearItem, which makes the show methods skip their
        // animation time.
        val isUnrendered = currentItem == null
        currentItem = item
        itemView.isClickable = isActive
        selectedState.isActivated = isActive

        when (item) {
            // Nothing to show, transition to unselected state
            SelectionState.None -> {
                showUnselected(isUnrendered)
            }
            is SelectionState.Item -> {
                if (item.isSelected()) {
                    showSelected(isUnrendered)
                } else {
                    resetSelectedScale()
                }
            }
            else -> Unit
        }
    }

    fun setOnItemClickListener(activation: View.OnClickListener) {
        itemView.setOnClickListener(activation)
    }

    /**
     * With skipDelay false, the marker shrinks to zero over 250 ms while the image grows back over
     * 150 ms, starting after 250 / 8 = 31 ms; with skipDelay true both durations and the image
     * delay are 0.
     */
    fun showUnselected(skipDelay: Boolean) {
        val duration = if (skipDelay) {
            0L
        } else {
            SELECTED_SCRIMMED_DURATION
        }

        val pulseInDuration = if (skipDelay) {
            0L
        } else {
            IMAGE_BUMP_VISIBLE_DURATION
        }

        selectedState.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay(0L)
            .setDuration(duration)
            .scaleX(0f)
            .scaleY(0f)
            .start()

        unselectedState.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay(duration / 8)
            .setDuration(pulseInDuration)
            .scaleX(1f)
            .scaleY(1f)
            .start()

        // Reset the selected background
        selectedStateBackground.alpha = 0f
        selectedStateBackground.scaleX = 1f
        selectedStateBackground.scaleY = 1f
    }

    /**
     * With skipDelay false, the marker scales up over 250 ms while the image shrinks over 150 ms,
     * starting after 150 / 4 = 37 ms.
     */
    fun showSelected(skipDelay: Boolean) {
        val durationPop = if (skipDelay) {
            0L
        } else {
            SELECTED_SCRIMMED_DURATION
        }

        val durationFade = if (skipDelay) {
            0L
        } else {
            IMAGE_BUMP_VISIBLE_DURATION
        }

        // Haptic feedback fires even when skipDelay is true.
        selectedState.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        selectedState.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(durationPop)
            .setStartDelay(0L)
            .scaleX(1f)
            .scaleY(1f)
            .start()

        unselectedState.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(durationFade)
            .setStartDelay(durationFade / 4)
            .scaleX(0f)
            .scaleY(0f)
            .start()

        // Fades the background out over durationPop / 2 = 125 ms; setListener(null) drops any
        // listener left on this view's shared animator.
        val hideBackground = {
            selectedStateBackground.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(durationPop / 2)
                .setStartDelay(0L)
                .alpha(0f)
                .setListener(null)
                .start()
        }

        val pulseAnimation = { selectedStateBackground.alpha = 1f }

        // The background pulse starts at (250 * .95).toLong() = 237 ms, near the end of the marker
        // pop, and grows to 1.5x over 125 ms; showUnselected later restores its scale to 1.
        selectedStateBackground.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(durationPop / 2)
            .setStartDelay((durationPop * .95).toLong())
            .scaleX(1.5f)
            .scaleY(1.5f)
            .withCallbacks(pulseAnimation, hideBackground, hideBackground)
            .start()
    }

    fun resetSelectedScale() {
        selectedState.scaleX = 1f
        selectedState.scaleY = 1f
    }

    fun clearItem() {
        currentItem = null
    }

    @JvmField
    var currentItem: SelectionState? = null

    companion object {
        /**
         * Durations in milliseconds, returned by getters rather than stored.
         */
        private val IMAGE_BUMP_VISIBLE_DURATION
            get() = 150L
        private val SELECTED_SCRIMMED_DURATION
            get() = 250L
    }
}
