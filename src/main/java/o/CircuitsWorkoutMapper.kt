/*
 * Converts a circuits movement group from its UI model into gym workout data. The group keeps its
 * id and completion flag, takes its round count from its tags, and maps each movement to its id,
 * name and the rounds that buildRounds logs for it.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.getTotalRoundsAsIntOrNull
import com.raltabex.dto.circuits.GymMovementWithWeightsAndReps
import com.raltabex.dto.circuits.GymWorkoutData

class CircuitsWorkoutMapper @InjectConstructor constructor() {

    fun toWorkoutData(data: CircuitsMovementGroupUiData): GymWorkoutData {
        // If the tags yield no integer round count, the workout falls back to one round.
        return GymWorkoutData(
            data.id,
            data.isCompleted,
            data.groupTags.getTotalRoundsAsIntOrNull() ?: 1,
            data.movements.map { movement ->
                GymMovementWithWeightsAndReps(
                    movement.id,
                    movement.name,
                    buildRounds(movement),
                )
            },
        )
    }

    private fun buildRounds(movement: CircuitsMovementUiData): List<GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps> {
        val rounds = mutableListOf<GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps>()
        val roundData = movement.roundsWithWeightsAndReps

        // Rest movements yield an empty round list.
        if (!movement.isRest) {
            // Only completed rounds are kept; round numbers start at 1.
            roundData.forEachIndexed { index, item ->
                if (item.isCompleted) {
                    // An item of the reps subtype gives a null weight, and a weight item gives
                    // null reps; a weight whose metric value is null is also dropped.
                    val weight = (item as? CircuitsMovementUiData.CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataWeight)
                        ?.updatedWeight
                        ?.takeIf { it.metricWeightValue != null }
                    val reps = (item as? CircuitsMovementUiData.CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataReps)
                        ?.updatedReps

                    // Numbers follow the position in the full list, so skipped rounds leave gaps:
                    // completed flags false, true, true give rounds 2 and 3.
                    rounds.add(
                        GymMovementWithWeightsAndReps.GymRoundWithWeightsAndReps(
                            index + 1,
                            weight,
                            reps,
                        ),
                    )
                }
            }
        }
        return rounds.toList()
    }
}
