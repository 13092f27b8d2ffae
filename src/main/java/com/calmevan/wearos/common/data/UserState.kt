/*
 * Holds user name, heart rate zones and max heart rate; omitted fields take defaults, with max
 * heart rate 196.
 */
package com.calmevan.wearos.common.data

data class UserState(
    val userName: String? = null,
    val heartRateZones: List<Int> = DEFAULT_HEART_RATE_ZONES,
    val maxHeartRate: Int = 196
)
