/*
 * Declares a contract for clearing state, confirming and then navigating with a completion
 * callback, and navigating to a ride.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride

interface SuppressNullFieldAccess {
    fun clear()

    suspend fun confirmAndNavigate(primaryValue: String, secondaryValue: String, navigationSource: NavigationSource, onComplete: () -> Unit)

    fun navigateToRide(ride: Ride, position: Int, primaryValue: String, secondaryValue: String, navigationSource: NavigationSource)
}
