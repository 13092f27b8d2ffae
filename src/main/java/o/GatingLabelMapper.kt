/*
 * Translates class gating states into GatingLabel values; the ride and content helpers ask
 * ClassInfoSource for a state only when tiering info is present, and otherwise return NO_LABEL.
 */
@file:JvmName("GatingLabelMapper")

package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

/**
 * Exclusive is matched by type, so any of its instances gives EXCLUSIVE; null and any other state
 * fall through to NO_LABEL.
 */
fun toGatingLabel(classGatingState: ClassGatingState?): GatingLabel = when (classGatingState) {
    is ClassGatingState.Exclusive -> GatingLabel.EXCLUSIVE

    ClassGatingState.AlwaysFree -> GatingLabel.FREE

    ClassGatingState.FreeForLimitedTime -> GatingLabel.FREE_FOR_LIMITED_TIME

    else -> GatingLabel.NO_LABEL
}

fun gatingLabelForRide(classInfoSource: ClassInfoSource, ride: Ride, membershipTieringInfo: MembershipTieringInfo?): GatingLabel {
    if (membershipTieringInfo == null) return GatingLabel.NO_LABEL

    return toGatingLabel(classInfoSource.gatingStateForRide(ride, membershipTieringInfo))
}

fun gatingLabelForContent(classInfoSource: ClassInfoSource, contentAvailability: ContentAvailability, useV15GatedLabels: Boolean, membershipTieringInfo: MembershipTieringInfo?, useMarketplaceV2: Boolean): GatingLabel {
    if (membershipTieringInfo == null) return GatingLabel.NO_LABEL

    // The arguments go in a different order than this function's parameters, with the marketplace
    // flag before the V15 flag.
    return toGatingLabel(classInfoSource.gatingStateForContent(contentAvailability, useMarketplaceV2, useV15GatedLabels, membershipTieringInfo))
}
