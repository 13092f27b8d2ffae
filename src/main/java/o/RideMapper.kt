/*
 * Maps a featured ride module to a RideModule. It keeps the id and name and pairs each ride with
 * its status and its membership-dependent content.
 */
package o

import com.calmevan.featured.core.dto.FeatureModule
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

/**
 * 骑乘映射器
 *
 */
class RideMapper @Injectable constructor(private val contentProvider: RideContentProvider) {

    fun toRideModule(bundle: FeatureModule.Ride, preferenceHelper: RideStatusSource, membership: MembershipTieringInfo?): HardwareType.RideModule =
        HardwareType.RideModule(
            bundle.id,
            bundle.name,
            bundle.rides.map {
                // Status and content are looked up for each ride, so ride order and count are
                // kept. A null membership is passed through to the content provider.
                RideItem(
                    it,
                    preferenceHelper.statusFor(it),
                    contentProvider.contentFor(it, membership)
                )
            }
        )
}
