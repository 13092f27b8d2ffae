/*
 * Derives group-membership flags and the effective maximum heart rate from a user's fields.
 */
package com.raltabex.dto.extensions

import com.raltabex.dto.User

val User.isMemberOfDigitalInternal: Boolean
    get() = memberGroups.contains(DIGITAL_INTERNAL)

val User.isMemberOfCyberbots: Boolean
    get() = memberGroups.contains(CYBERBOTS)

val User.maxHeartRate: Int
    get() = customizedMaxHeartRate?.takeIf {
        // A custom value of zero or less, or null, falls back to the default.
        it > 0
    } ?: defaultMaxHeartRate

private const val DIGITAL_INTERNAL = "digital_internal"
private const val CYBERBOTS = "Cyberbots"
