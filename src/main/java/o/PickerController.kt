/*
 * Contract for showing a ride picker and observing the events it emits.
 */
package o

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow

interface PickerController {
    fun pickerEvents(): Flow<PickerEvent>

    /**
     * Mode defaults to Schedule, and the originating click properties are optional.
     */
    fun showPicker(
        ride: Ride,
        description: String,
        navigationTracker: NavigationTracker,
        mode: Mode = Mode.Schedule,
        originLibraryItemClickProperties: FeaturedModuleProperties? = null,
    )

    fun reset()
}
