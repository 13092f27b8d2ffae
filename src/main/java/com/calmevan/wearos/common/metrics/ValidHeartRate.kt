/*
 * Holds either no heart rate reading yet, or one integer reading.
 */
package com.calmevan.wearos.common.metrics

sealed interface ValidHeartRate {
    data object Uninitialized : ValidHeartRate
    data class Value(val heartRate: Int) : ValidHeartRate
}
