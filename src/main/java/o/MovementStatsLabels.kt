/*
 * Maps the weight units and weight levels of movement stats to string resource IDs for
 * workout-detail labels. Each function is an exhaustive when expression, so a new enum constant
 * will not compile until it is given a label.
 */
package o

import com.raltabex.dto.movements.WeightLevel
import com.raltabex.dto.movements.WeightUnit

fun WeightUnit.unitLabelRes(): Int {
    return when(this) {
        WeightUnit.LB -> WorkoutDetailsR.string.workout_details_movement_stats_lbs
        WeightUnit.KG -> WorkoutDetailsR.string.workout_details_movement_stats_kg
    }
}

fun WeightLevel.levelLabelRes(): Int {
    return when(this) {
        WeightLevel.BODYWEIGHT -> WorkoutDetailsR.string.workout_details_movement_stats_weight_level_bodyweight
        WeightLevel.LIGHT -> WorkoutDetailsR.string.workout_details_movement_stats_weight_level_low
        WeightLevel.MEDIUM -> WorkoutDetailsR.string.workout_details_movement_stats_weight_level_medium
        WeightLevel.HEAVY -> WorkoutDetailsR.string.workout_details_movement_stats_weight_level_heavy
        // OTHER shares the "none" label instead of having a string of its own.
        WeightLevel.OTHER -> WorkoutDetailsR.string.workout_details_movement_stats_weight_level_none
    }
}
