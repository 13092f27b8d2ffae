/*
 * Holds a list of rides with optional membership tiering info.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

internal data class RideListState(
    val rides: List<Ride>,
    val tiering: MembershipTieringInfo?,
)
