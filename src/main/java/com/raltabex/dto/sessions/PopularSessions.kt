/*
 * Plain data classes holding a list of session entries with shared start, window and refresh
 * timings.
 */
package com.raltabex.dto.sessions

import com.raltabex.dto.Ride

data class PopularSessions(
    val scheduledStartTime: Long,
    val windowDuration: Long,
    val refreshDuration: Long,
    val data: List<Data>
) {
    /**
     * Each entry has its own start time, separate from the outer one.
     */
    data class Data(
        val scheduledStartTime: Long,
        val totalWorkouts: Long,
        val joinToken: String,
        val ride: Ride
    )
}
