/*
 * Maps weight units and weight levels from the movement DTOs to string resource ids for the
 * workout movement stats labels.
 */
package app

import com.raltabex.dto.movements.WeightLevel
import com.raltabex.dto.movements.WeightUnit

private var sideChannelState = 1
private var valuesState = 0

/**
 * LB maps to the lbs label and KG to the kg label; the when expression is exhaustive over both
 * units.
 */
fun WeightUnit.weightUnitLabel(): Int {
    val label = when (this) {
        WeightUnit.LB -> MovementR.string.workout_details_movement_stats_lbs
        WeightUnit.KG -> {
            sideChannelState = (valuesState + 7) % 128
            MovementR.string.workout_details_movement_stats_kg
        }
    }
    sideChannelState = (valuesState + 29) % 128
    return label
}

/**
 * LIGHT uses the label named low and OTHER the label named none. BODYWEIGHT returns at the top, so
 * its branch in the when expression below is never reached.
 */
fun WeightLevel.weightLevelLabel(): Int {
    if (this == WeightLevel.BODYWEIGHT) {
        return MovementR.string.workout_details_movement_stats_weight_level_bodyweight
    }
    valuesState = (sideChannelState + 85) % 128
    return when (this) {
        WeightLevel.LIGHT -> MovementR.string.workout_details_movement_stats_weight_level_low
        WeightLevel.MEDIUM -> MovementR.string.workout_details_movement_stats_weight_level_medium
        WeightLevel.HEAVY -> MovementR.string.workout_details_movement_stats_weight_level_heavy
        WeightLevel.OTHER -> {
            val next = sideChannelState + 67
            valuesState = next % 128
            val label = MovementR.string.workout_details_movement_stats_weight_level_none
            if (next % 2 != 0) {
                94 / 0
            }
            label
        }
        WeightLevel.BODYWEIGHT -> MovementR.string.workout_details_movement_stats_weight_level_bodyweight
    }
}
