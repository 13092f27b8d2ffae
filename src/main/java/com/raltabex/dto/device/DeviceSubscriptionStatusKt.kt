/*
 * Adds an isCommercial check to a possibly null DeviceSubscriptionStatus.
 */
@file:JvmName("DeviceSubscriptionStatusKt")

package com.raltabex.dto.device

import util.matchesAny

private const val COMMERCIAL_SUBSCRIPTION = "commercial"

fun DeviceSubscriptionStatus?.isCommercial(): Boolean {
    // A null status passes null to matchesAny, which decides the result.
    return COMMERCIAL_SUBSCRIPTION.matchesAny(this?.subscriptionType)
}
