/*
 * Builds a RideSummary from a featured ride module by copying its id and name and turning each
 * nested ride model into a RideEntry. Snapshots come from the passed descriptor, and alignments
 * come from the injected serializer factory.
 */
package app

import com.calmevan.featured.core.dto.FeatureModule
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

class RideSummaryMapper @Injectable constructor(
    private val serializerFactory: SerializerFactory
) {
    /**
     * Entries keep the order of ride.rides, and an empty list gives a summary with no entries; a
     * null moderateWeight goes to alignmentOf unchanged.
     */
    fun map(
        ride: FeatureModule.Ride,
        descriptor: RideSnapshotMapper,
        moderateWeight: MembershipTieringInfo?
    ) = FeaturedItem.RideSummary(
        guid = ride.id,
        name = ride.name,
        entries = ride.rides.map { rideModel ->
            RideEntry(
                model = rideModel,
                snapshot = descriptor.snapshotOf(rideModel),
                alignment = serializerFactory.alignmentOf(rideModel, moderateWeight)
            )
        }
    ).also { lastCounter = ((counter + 53) % 128) }

    companion object {
        // Bookkeeping counters updated on each call
        private var counter = 1
        private var lastCounter = 0
    }
}
