/*
 * Lets callers open a picker for a ride and observe its results as a PickerEvent flow.
 */
package o

import com.calmevan.navigation.common.Mode
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow

public interface PickerNavigator {

    public val events: Flow<PickerEvent>

    /**
     * Callers may omit mode, which becomes Schedule, and featuredModuleProperties, which becomes
     * null.
     */
    public fun showPicker(
        ride: Ride,
        source: String,
        navigationTracker: NavigationTracker,
        mode: Mode = Mode.Schedule,
        featuredModuleProperties: FeaturedModuleProperties? = null,
    )

    public fun cancelAll()
}
