/*
 * Serializable value holding two optional integers, an optional Joda date and a tier.
 */
package com.raltabex.protecteddto.membership.tiers

import org.joda.time.DateTime
import java.io.Serializable

/**
 * Leaving out tier gives TierType.DEFAULT, which isDefaultTier checks for.
 */
data class MembershipTieringInfo(
    val firstValue: Int?,
    val secondValue: Int?,
    val date: DateTime?,
    val tier: TierType = TierType.DEFAULT
) : Serializable
