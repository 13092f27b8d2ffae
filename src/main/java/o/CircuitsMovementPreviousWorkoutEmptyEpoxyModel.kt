/*
 * Names an Epoxy model and ties it to one fixed layout resource, with no bound data.
 */
package o

import android.view.View

class CircuitsMovementPreviousWorkoutEmptyEpoxyModel : NamedEpoxyModel<View>("CircuitsMovementPreviousWorkoutEmptyEpoxyModel") {
    override fun getDefaultLayout(): Int {
        return R.layout.circuit_movement_previous_workout_empty_view
    }
}
