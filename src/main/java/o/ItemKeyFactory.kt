/*
 * Builds ItemKey values for calendar entries. Each key carries the entry's ride model, a prefixed
 * id, its position and three navigation actions. Two lambdas go through Navigator or
 * NavigationTarget. The third is an OnDemandNavigationAction, given this factory so it can reach
 * navigator.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.extensions.RideUtils
import javax.inject.Inject

class ItemKeyFactory @Inject constructor(
    internal val navigator: Navigator,
    private val navigationTarget: NavigationTarget,
    private val labelProvider: LabelProvider
) {

    fun createKey(prefix: String, position: Int, controller: CalendarItem) =
        ItemKey(
            labelProvider,
            controller.rideModel(),
            prefix + controller.idSuffix(),
            position,
            {
                // The ride id is looked up from the controller when the action runs, not when the
                // key is built.
                navigator.openRide(
                    RideUtils.safeId(controller.rideModel().ride()),
                    NavigationSource.SampleClasses
                )
            },
            {
                navigationTarget.navigateToRide(
                    RideUtils.safeId(controller.rideModel().ride()),
                    NavigationSource.Home.sourceName()
                )
            },
            OnDemandNavigationAction(controller, this)
        )
}
