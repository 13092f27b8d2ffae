/*
 * Works as a three-argument callback. It takes the workout, group and movement data and passes
 * them unchanged to the navigator from the handler, always using the CircuitsInWorkout source.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

internal class WireFormatFieldType1Callback(
    private val handler: WireFormatFieldType1,
) : (CircuitsWorkoutFullData, CircuitsMovementGroupUiData, CircuitsMovementUiData) -> Unit {

    override fun invoke(
        circuitsWorkoutFullData: CircuitsWorkoutFullData,
        circuitsMovementGroupUiData: CircuitsMovementGroupUiData,
        circuitsMovementUiData: CircuitsMovementUiData,
    ) {
        // The navigator is looked up again on every call, not stored in a field.
        handler.navigator().show(circuitsWorkoutFullData, circuitsMovementGroupUiData, circuitsMovementUiData, NavigationSource.CircuitsInWorkout)
    }
}
