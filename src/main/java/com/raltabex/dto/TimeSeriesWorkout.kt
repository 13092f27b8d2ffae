/*
 * Implements every base property with a default, so it can be built without arguments.
 */
package com.raltabex.dto

data class TimeSeriesWorkout(
    override val createdAt : Long = 0L,
    override val value : Double = 0.0,
    override val workoutId : String = "",
    override val metricsType : String? = ""
) : TimeSeriesWorkoutBase() {

}
