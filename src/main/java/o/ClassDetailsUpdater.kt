/*
 * Maps the zipped pair to its ClassDetails, passing the ride and the stats, labels and tags from
 * RideStats to RideStore.RideUpdater, then returning the details object it was given.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlin.Pair

object ClassDetailsUpdater : (Pair<ClassDetails, RideStore.RideStats>) -> ClassDetails {
    override fun invoke(classDetailsRideStatsKindPair: Pair<ClassDetails, RideStore.RideStats>): ClassDetails {
        val details = classDetailsRideStatsKindPair.first
        val stats = classDetailsRideStatsKindPair.second
        RideStore.RideUpdater.updateStats(details.ride, stats.stats())
        RideStore.RideUpdater.updateLabels(details.ride, stats.labels())
        RideStore.RideUpdater.updateTags(details.ride, stats.tags())
        return details
    }
}
