/*
 * Supplies the on-demand click action for an ItemKey as a no-argument function. Invoking it reads
 * the current ride from the controller and opens its on-demand session through the factory's
 * navigator.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.extensions.RideUtils

internal class OnDemandNavigationAction(
    private val controller: CalendarItem,
    private val descriptor: ItemKeyFactory
) : () -> Unit {
    override fun invoke() {
        openOnDemand()
    }

    // Only navigates when both the ride id and its on-demand join token are present.
    private fun openOnDemand() {
        val rideId = RideUtils.safeId(controller.rideModel().ride())
        // A missing joinTokens object and a missing onDemand token both give null through the safe
        // call.
        val onDemandUUID = controller.rideModel().ride().joinTokens?.onDemand
        if (rideId != null && onDemandUUID != null) {
            descriptor.navigator.openOnDemand(
                rideId,
                onDemandUUID,
                NavigationSource.Home,
                true
            )
        }
    }
}
