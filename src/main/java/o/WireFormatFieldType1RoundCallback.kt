/*
 * Works as a three-argument callback tied to one round and its index within the group. When
 * called, it opens that round through the handler's navigator with the CircuitsInWorkout source.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

internal class WireFormatFieldType1RoundCallback(
    private val handler: WireFormatFieldType1,
    private val round: CircuitsMovementRoundUiData,
    private val indexWithinGroup: Int,
) : (CircuitsWorkoutFullData, CircuitsMovementGroupUiData, CircuitsMovementUiData) -> Unit {

    override fun invoke(
        circuitsWorkoutFullData: CircuitsWorkoutFullData,
        circuitsMovementGroupUiData: CircuitsMovementGroupUiData,
        circuitsMovementUiData: CircuitsMovementUiData,
    ) {
        // The first argument is the opposite of the round's isCompleted flag. For example, a
        // completed round passes false. The index given to the constructor is passed through
        // unchanged.
        handler.navigator().showRound(!round.isCompleted, circuitsWorkoutFullData, circuitsMovementGroupUiData, circuitsMovementUiData, indexWithinGroup, NavigationSource.CircuitsInWorkout)
    }
}
