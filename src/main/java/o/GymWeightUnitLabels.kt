/*
 * Maps the weight unit to its label resource: lbs for IMPERIAL, kg for METRIC.
 */
package o

import com.raltabex.dto.circuits.GymWeightData

fun GymWeightData.GymWeightUnit.Robust(): Int {
    return when (this) {
        GymWeightData.GymWeightUnit.IMPERIAL -> R.string.circuits_movement_round_weight_lbs
        GymWeightData.GymWeightUnit.METRIC -> R.string.circuits_movement_round_weight_kg
    }
}
