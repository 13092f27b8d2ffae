/*
 * Works as a function that rewrites one round at a given index. It applies the captured weight and
 * machine type only when a weight is present and the handler's check allows it.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData
import com.raltabex.dto.circuits.GymWeightData

internal class WireFormatFieldType1Filter(
    private val weight: GymWeightData?,
    private val handler: WireFormatFieldType1,
    private val weightLbs: Int,
    private val machineType: String,
) : (CircuitsMovementRoundUiData, Int) -> CircuitsMovementRoundUiData {

    fun filterRound(circuitsMovementRoundUiData: CircuitsMovementRoundUiData, i: Int): CircuitsMovementRoundUiData {
        var round = circuitsMovementRoundUiData
        // When weight is null, the round comes back unchanged, whatever the index.
        if (weight != null) {
            // The handler's static check decides from the round, its index and weightLbs whether
            // to update. If the check says no, the original round is returned and withWeight is
            // skipped.
            if (!WireFormatFieldType1.shouldUpdateWeight(handler, round, i, weightLbs)) {
                return round
            }
            round = WireFormatFieldType1.withWeight(handler, round, weight, machineType)
        }
        return round
    }

    override fun invoke(circuitsMovementRoundUiData: CircuitsMovementRoundUiData, i: Int): CircuitsMovementRoundUiData {
        return filterRound(circuitsMovementRoundUiData, i)
    }
}
