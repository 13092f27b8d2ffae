@file:JvmName("MembershipTieringInfoKt")

package com.raltabex.protecteddto.membership.tiers

// True when the info carries the default tier type.
fun MembershipTieringInfo.isDefaultTier(): Boolean = tier == TierType.DEFAULT
