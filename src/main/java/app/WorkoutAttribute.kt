/*
 * Attribute payload carrying a metrics type and an event name that defaults to WorkoutStart.
 */
package app

public data class WorkoutAttribute(
    val metricsType: TargetMetricsType,
    val eventName: String = "WorkoutStart"
) : BaseAttribute()
