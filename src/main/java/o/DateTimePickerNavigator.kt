/*
 * Shows a date-time picker dialog on the given activity and dismisses it again, and exposes a flow
 * of DateTimeEvent values. Showing first passes the ride to the ride navigator, then adds the
 * picker under a fixed tag. Dismissing finds the picker by that same tag inside a block on the
 * activity's lifecycle scope, so both methods must use the identical tag string.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class DateTimePickerNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val rideNavigator: RideNavigator
) : DateTimeNavigator {
    private val events = MutableSharedFlow<DateTimeEvent>()

    override val events_: Flow<DateTimeEvent>
        get() = events

    override fun showDateTimePicker(
        ride: Ride,
        currentSelection: String,
        navigationTracker: NavigationTracker,
        mode: Mode,
        properties: FeaturedModuleProperties?
    ) {
        rideNavigator.showRide(ride, navigationTracker.toNavigationSource())
        DateTimePickerFragment.newInstance(currentSelection, mode, navigationTracker, properties)
            .show(activity.supportFragmentManager, "DateTimePickerFragment")
    }

    override fun dismissDateTimePicker() {
        activity.lifecycleScope.ProtoBufTypeBuilder {
            val dateTimePickerFragment = activity.supportFragmentManager
                .findFragmentByTag("DateTimePickerFragment") as? DateTimePickerFragment
            dateTimePickerFragment?.dismiss()
        }
    }
}
