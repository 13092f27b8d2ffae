/*
 * Switches an indicator between an unselected icon and a selected view, with a scaling background
 * pulse, based on SelectionState updates. updateDate passes each state to setDate, which skips
 * repeats, stores the state in currentDate, sets clickability and then chooses hide, show or
 * reset. The first state after currentDate is null is passed on as the animate flag. The three
 * views are bound from the component root.
 */
package o

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

class SelectionIndicator @ConstructorInjected constructor() : BaseViewComponent() {

    private val unselectedState: ImageView by delegatedViewFinder.bindView(R.id.user_selection_unselected_state, ImageView::class)

    private val selectedState: View by delegatedViewFinder.bindView(R.id.user_selection_selected_state, View::class)

    private val selectedStateBackground: View by delegatedViewFinder.bindView(R.id.user_selection_selected_state_background, View::class)

    /**
     * Last applied state; null before the first update and after clearDate.
     */
    @JvmField
    var currentDate: SelectionState? = null

    /**
     * The icon goes on the unselected-state image, not on the selected view.
     */
    fun setSelectedIcon(resId: Int) {
        unselectedState.setImageResource(resId)
    }

    private fun setDate(date: SelectionState, clickable: Boolean) {
        // Nothing changes for a repeated state or when staying within a selected state
        if (date is SelectionState.Selected && currentDate is SelectionState.Selected || date == currentDate) {
            return
        }

        // True on the first update or after clearDate, and passed to hide or show as their animate
        // flag.
        val firstSelection = currentDate == null
        currentDate = date
        root.isClickable = clickable
        // Activation follows clickability, so a selected view that can't be clicked can draw
        // differently.
        selectedState.isActivated = clickable

        when (date) {
            SelectionState.Unselected -> hideSelection(firstSelection)
            is SelectionState.Selected -> if (date.isHighlighted) {
                showSelection(firstSelection)
            } else {
                resetSelection()
            }
        }
    }

    fun setRootClickListener(listener: View.OnClickListener) {
        root.setOnClickListener(listener)
    }

    fun hideSelection(animate: Boolean) {
        // With animate true both durations are 0 and the views jump to their end scales. With
        // false, the selected view shrinks over 250 ms and the icon grows over 150 ms, starting
        // 250/8 = 31 ms later.
        val animationDuration = if (animate) 0L else 250L
        val animationDelay = if (animate) 0L else 150L
        selectedState.animate().setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay(0).setDuration(animationDuration).scaleX(0f).scaleY(0f).start()
        unselectedState.animate().setInterpolator(AccelerateDecelerateInterpolator())
            .setStartDelay(animationDuration / 8).setDuration(animationDelay).scaleX(1F)
            .scaleY(1F).start()
        // Sets the background back to transparent at normal size, so the next pulse starts from
        // 1x.
        selectedStateBackground.alpha = 0F
        selectedStateBackground.scaleX = 1F
        selectedStateBackground.scaleY = 1F
    }

    fun showSelection(animate: Boolean) {
        // With animate false, the selected view grows over 250 ms and the icon shrinks over 150 ms
        // after a 150/4 = 37 ms delay.
        val animationDuration = if (!animate) 250L else 0L
        val animationDelay = if (animate) 0L else 150L
        selectedState.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS
        )
        selectedState.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(animationDuration).setStartDelay(0)
            .scaleX(1F).scaleY(1F).start()
        unselectedState.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(animationDelay).setStartDelay(animationDelay / 4)
            .scaleX(0f).scaleY(0f).start()
        val endCallback: () -> Unit = {
            selectedStateBackground.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(animationDuration / 2).setStartDelay(0).alpha(0f)
                .setListener(null).start()
        }

        // The pulse starts after 250 × 0.95 = 237 ms and scales to 1.5x over 125 ms. The first
        // callback makes it opaque; endCallback, given for both other callbacks, fades it out over
        // 125 ms.
        val animator = this.selectedStateBackground.animate()
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration((animationDuration / 2))
            .setStartDelay((animationDuration * 0.95).toLong())
            .scaleX(1.5f).scaleY(1.5f)
        animator.setAnimationCallbacks({
            selectedStateBackground.alpha = 1F
        }, endCallback, endCallback).start()
    }

    /**
     * Restores only the selected view's scale, with no animation, and leaves the icon unchanged.
     */
    fun resetSelection() {
        selectedState.scaleX = 1F
        selectedState.scaleY = 1F
    }

    fun updateDate(date: SelectionState, clickable: Boolean) {
        setDate(date, clickable)
    }

    /**
     * Leaves the views as they are; the next update is treated as the first one and skips the
     * repeat check.
     */
    fun clearDate() {
        currentDate = null
    }

    companion object
}
