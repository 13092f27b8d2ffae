/*
 * Builds an analytics event for a circuits workout round. The event name depends on whether a
 * weight or rep was logged, and init fills its properties from the workout, movement, set, round
 * and navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

/**
 * Analytics event for logging weight or rep on a workout.
 *
 * @param [loggedWeightOrRep] Selects the "Logged" event name when true and the "Unlogged" one when false.
 *
 */
class WeightRepEvent(
    private val loggedWeightOrRep: Boolean,
    workout: CircuitsWorkoutFullData,
    setName: String,
    setNumber: Int,
    setMovements: List<String>,
    movementId: String,
    movementName: String,
    weightOrRep: CircuitsMovementRoundUiData?,
    round: Int,
    source: NavigationSource
) : AnalyticsEvent() {
    override fun getName(): String {
        return if (loggedWeightOrRep) "Logged Weight or Rep" else "Unlogged Weight or Rep"
    }

    /**
     * Workout-wide properties go in first, ahead of the movement and set details.
     */
    init {
        putAllProperties(WorkoutProperties(workout).data)
        putProperty("Movement ID", movementId)
        putProperty("Movement", movementName)
        putProperty("Set Name", setName)
        putProperty("Set Number", setNumber)
        putProperty("Set Movements", setMovements)
        // At most one of Weight or Rep is added, chosen by the runtime subtype of weightOrRep. A
        // null value, or any other subtype, adds neither.
        if (weightOrRep is CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataWeight) {
            putProperty("Weight", weightOrRep.updatedWeight)
        }
        if (weightOrRep is CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataReps) {
            putProperty("Rep", weightOrRep.updatedReps)
        }
        putProperty("Round", round)
        // Records source.analyticsName, not the NavigationSource object itself.
        putProperty("Source", source.analyticsName)

    }
}
