/*
 * Pairs an active flag with the resource state of a workout summary's data.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

data class WorkoutSummaryState(
    val isActive: Boolean,
    val summaryData: ResourceState<CircuitsWorkoutSummaryData>,
) {
    /**
     * Prints isActive under the label cancel and summaryData under values.
     */
    override fun toString(): String = "NativeMemoryCacheTrimStrategy(cancel=$isActive, values=$summaryData)"
}
