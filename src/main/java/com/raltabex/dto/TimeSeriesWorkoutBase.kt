/*
 * Declares four abstract properties that subclasses must supply; only metricsType may be null.
 */
package com.raltabex.dto

abstract class TimeSeriesWorkoutBase {
    abstract val createdAt : Long
    abstract val value : Double
    abstract val workoutId : String
    abstract val metricsType : String?
}
