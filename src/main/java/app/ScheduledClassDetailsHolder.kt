/*
 * Shows three bottom buttons on a scheduled-class details view and forwards their clicks to a
 * BottomButtonClickListener. updateButtons sets each button's visibility from
 * BottomButtonVisibility, and only the start-now rule takes sign-in state into account.
 * setButtonListener installs the click handlers. setUp registers a release hook on the bound view
 * that detaches all three handlers again.
 */
package app

import android.view.View
import com.calmevan.ui.common.DebouncingClickListener

abstract class ScheduledClassDetailsHolder : BaseDetailsView() {

    protected val viewScheduleButton: View by viewFinder().bind(
        R.id.scheduled_class_details_view_schedule_button, View::class
    )
    protected val startNowButton: View by viewFinder().bind(
        R.id.scheduled_class_details_start_now_button, View::class
    )
    protected val viewClassButton: View by viewFinder().bind(
        R.id.scheduled_class_details_view_class_button, View::class
    )

    /**
     * Open so subclasses can change how visibility is decided.
     */
    open fun updateButtons(
        details: ScheduledClassDetails,
        isSignedIn: Boolean
    ) {
        setVisible(viewScheduleButton, BottomButtonVisibility.viewScheduleVisible(details))
        setVisible(startNowButton, BottomButtonVisibility.startNowVisible(details, isSignedIn))
        setVisible(viewClassButton, BottomButtonVisibility.viewClassVisible(details))
    }

    override fun setUp(container: DetailsContainer) {
        super.setUp(container)
        // Clear the button listeners once the bound view is released.
        doOnRelease(boundView()) {
            viewClassButton.setOnClickListener(null)
            startNowButton.setOnClickListener(null)
            viewScheduleButton.setOnClickListener(null)
        }
    }

    fun setButtonListener(listener: BottomButtonClickListener) {
        // Only this button goes through DebouncingClickListener; the other two call the listener
        // on every click.
        viewClassButton.setOnClickListener(DebouncingClickListener { listener.onViewClassClicked() })

        startNowButton.setOnClickListener { listener.onStartNowClicked() }
        viewScheduleButton.setOnClickListener { listener.onViewScheduleClicked() }
    }
}
