/*
 * Records a ride and then opens a date-time picker dialog for it, and later closes that dialog by
 * finding it again through its fragment tag. The tag passed when showing has to match the tag
 * looked up in dismissPicker, or dismissal finds nothing.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DateTimePickerController @Inject constructor(
    private val activity: FragmentActivity,
    private val rideRecorder: RideRecorder
) : DateTimePresenter {
    override val events: Flow<ScheduleEvent> = MutableSharedFlow()

    override fun show(
        ride: Ride,
        title: String,
        tracker: NavigationTracker,
        mode: Mode,
        properties: FeaturedModuleProperties?
    ) {
        rideRecorder.record(ride, tracker.trackingContext())

        // The tag given here is the only key dismissPicker uses to find this dialog.
        DateTimePickerFragment.newInstance(title, mode, tracker, properties).show(
            activity.supportFragmentManager,
            "DateTimePickerFragment"
        )
    }

    override fun dismissPicker() {
        // The lookup waits until the activity is at least started; if no fragment has the tag, or
        // it is not a DateTimePickerFragment, nothing is dismissed.
        activity.lifecycleScope.launchWhenStarted {
            (activity.supportFragmentManager.findFragmentByTag("DateTimePickerFragment") as? DateTimePickerFragment)
                ?.dismiss()
        }
    }
}
