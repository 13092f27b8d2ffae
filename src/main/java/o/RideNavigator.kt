/*
 * Contract for ride navigation. It can clear, navigate to a class through a suspending call that
 * reports completion via a callback, and open a specific ride.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride

public interface RideNavigator {

    public fun clear()

    public suspend fun navigate(classId: String, scheduledRideId: String?, navigationSource: NavigationSource, onComplete: () -> Unit)

    public fun openRide(ride: Ride, rideIndex: Int, className: String, categoryName: String, navigationSource: NavigationSource)
}
