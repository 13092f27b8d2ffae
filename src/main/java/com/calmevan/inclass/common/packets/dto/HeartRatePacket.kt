package com.calmevan.inclass.common.packets.dto

/**
 * Heart rate values of a packet.
 *
 * @param currentHeartRate Current heart rate
 * @param maxHeartRate The max heart rate
 * @param totalHeartRate The total summed HR value. Used for calculating the avg HR value
 * @param totalValues The total number of discrete HR values. Used for calculating the avg HR value.
 */
data class HeartRatePacket(
    val currentHeartRate: Double,
    val maxHeartRate: Double,
    val totalHeartRate: Double,
    val totalValues: Long
) {
    val averageHeartRate: Double

    init {
        // Non-positive totalValues give 0.0 instead of dividing, e.g. 300.0 over 4 values averages
        // 75.0.
        this.averageHeartRate =
            if (totalValues > 0) totalHeartRate / totalValues else 0.0
    }

    companion object {
        /**
         * All fields are zero, so averageHeartRate is 0.0.
         */
        val EMPTY = HeartRatePacket(0.0, 0.0, 0.0, 0L)
    }
}
