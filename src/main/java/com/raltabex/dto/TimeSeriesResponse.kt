/*
 * Ties BaseTimeSeriesResponse to TimeSeriesHolder payloads, passing data and the nullable next and
 * previous nodes unchanged to its constructor.
 */
package com.raltabex.dto

data class TimeSeriesResponse(
        val data: TimeSeriesData<TimeSeriesResponse.TimeSeriesHolder>,
        val next: BaseTimeSeriesResponse.NextNode?,
        val previous: BaseTimeSeriesResponse.NextNode?
) : BaseTimeSeriesResponse<TimeSeriesResponse.TimeSeriesHolder>(data, next, previous) {

    /**
     * One series: its workouts plus a max value and display labels, all stored exactly as passed
     * in.
     */
    data class TimeSeriesHolder(
            val max: Double,
            val displayName: String,
            val displayUnit: String,
            val data: List<TimeSeriesWorkout>
    )
}
