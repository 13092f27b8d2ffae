/*
 * Runs a tiering check on the pre-start ride's data with the class-details source. Only when the
 * check passes is the receiver notified, and it gets the post-start ride instead.
 */
package o

import com.calmevan.navigation.common.NavigationSource

internal class IconSizeUpdater(
    private val receiver: loader,
    private val preStartRide: rideProvider,
    private val postStartRide: rideProvider
) {
    suspend fun updateIconSize() {
        if (receiver.tieringChecker.checkTiering(TieringInfos.fromRide(preStartRide.rideData().ride), NavigationSource.ClassDetails)) {
            receiver.onTieringPassed(postStartRide.rideData().ride)
        }
    }
}
