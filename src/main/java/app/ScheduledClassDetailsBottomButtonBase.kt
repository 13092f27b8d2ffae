/*
 * Binds three bottom buttons by id, shows or hides each one from a BottomButtonState, and routes
 * their clicks to a BottomButtonListener. The start-now button also depends on a discount flag.
 * Listeners are cleared when the root view detaches, so the buttons stay inert until
 * setClickListeners is called again.
 */
package app

import android.view.View
import com.calmevan.ui.common.DebouncingClickListener
import o.BaseViewDelegate
import o.setShown

/** Shows the bottom buttons of the scheduled class details and wires their clicks. */
abstract class ScheduledClassDetailsBottomButtonBase : BaseViewDelegate() {

    protected val viewScheduleButton: View by getDelegatedViewFinder().bindView(R.id.scheduled_class_details_view_schedule_button, View::class)

    protected val startNowButton: View by getDelegatedViewFinder().bindView(R.id.scheduled_class_details_start_now_button, View::class)

    protected val viewClassButton: View by getDelegatedViewFinder().bindView(R.id.scheduled_class_details_view_class_button, View::class)

    /**
     * Each button's visibility comes from the state alone, except start-now, which also takes
     * isDiscounted.
     */
    open fun updateButtonVisibility(state: BottomButtonState, isDiscounted: Boolean) {
        viewScheduleButton.setShown(state.isViewScheduleButtonShown())
        startNowButton.setShown(state.isStartNowButtonShown(isDiscounted))
        viewClassButton.setShown(state.isViewClassButtonShown())
    }

    override fun onViewsBound(delegate: ViewsBoundContext) {
        super.onViewsBound(delegate)

        // Setting the listeners to null drops the views' references to the captured listener.
        root.callOnDetach {
            viewClassButton.setOnClickListener(null)
            startNowButton.setOnClickListener(null)
            viewScheduleButton.setOnClickListener(null)
        }
    }

    fun setClickListeners(listener: BottomButtonListener) {
        // Click listeners
        viewClassButton.setOnClickListener(
            DebouncingClickListener { listener.onViewClassClick() }
        )

        // Only the view-class click is debounced; this button and view-schedule fire on every tap.
        startNowButton.setOnClickListener { listener.onStartNowClick() }

        viewScheduleButton.setOnClickListener { listener.onViewScheduleClick() }
    }
}
