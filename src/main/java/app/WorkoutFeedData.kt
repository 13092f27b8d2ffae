/*
 * Value holder for a workout feed item: required workout data and metrics type, plus optional
 * rides and entries. Its hand-written copy, toString, hashCode and equals behave like those of a
 * data class.
 */
package app

import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.dto.Ride

class WorkoutFeedData(
    val workoutData: CommonWorkoutData,
    val metricsType: CommonWorkoutMetricsType,
    val firstRide: Ride? = null,
    val secondRide: Ride? = null,
    val entries: List<WorkoutEntry>? = null
) {

    /**
     * Each parameter defaults to the current value, so callers change only the fields they name.
     */
    fun copy(
        workoutData: CommonWorkoutData = this.workoutData,
        metricsType: CommonWorkoutMetricsType = this.metricsType,
        firstRide: Ride? = this.firstRide,
        secondRide: Ride? = this.secondRide,
        entries: List<WorkoutEntry>? = this.entries
    ): WorkoutFeedData {
        return WorkoutFeedData(workoutData, metricsType, firstRide, secondRide, entries)
    }

    override fun toString(): String {
        return "showTelemetryDialog(BuiltInFictitiousFunctionClassFactory=" + workoutData +
            ", findIgnoreUnknownProperties=" + metricsType +
            ", setIconSize=" + firstRide +
            ", ProtoBufTypeBuilder=" + secondRide +
            ", accessgetALLcp=" + entries + ")"
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order with multiplier 31, and null optional fields add 0.
        // For example, with workoutData hash 1, metricsType hash 2 and all optionals null, the
        // result is ((1·31+2)·31·31)·31.
        var result = workoutData.hashCode()
        result = result * 31 + metricsType.hashCode()
        result = result * 31 + (firstRide?.hashCode() ?: 0)
        result = result * 31 + (secondRide?.hashCode() ?: 0)
        return result * 31 + (entries?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorkoutFeedData) {
            return false
        }
        if (workoutData != other.workoutData) {
            return false
        }
        // Compared by reference rather than equals, unlike the other fields, so two distinct but
        // equal metricsType objects make the instances unequal.
        if (metricsType !== other.metricsType) {
            return false
        }
        if (firstRide != other.firstRide) {
            return false
        }
        if (secondRide != other.secondRide) {
            return false
        }
        // Null entries equal only null; otherwise the lists are compared element by element.
        return entries == other.entries
    }
}
