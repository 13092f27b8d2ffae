/*
 * Builds the Epoxy model list for the in-workout circuits screen from one CircuitsWorkoutUiData
 * snapshot. For each movement group it creates one card model holding a header, one model per
 * movement and a collapse-toggle footer, then adds the card to the controller. The header,
 * movement-checked and footer callbacks call viewModel() each time they fire rather than capturing
 * a view model at build time. Video clicks go straight to the screen.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.circuits.dto.CircuitsWorkoutUiData

class WorkoutEpoxyController(
    private val listener: CircuitsWorkoutScreen
) : TypedEpoxyController<CircuitsWorkoutUiData>() {

    /**
     * TypedEpoxyController calls this with the data given to setData. Cards follow the order of
     * movementGroupsList, so an empty list yields no models.
     */
    override fun buildModels(data: CircuitsWorkoutUiData) {
        data.movementGroupsList.forEach { group ->
            val groupModel = CircuitsMovementGroupCardModel_()
            // Epoxy matches models across rebuilds by this id, so localId must be unique among the
            // groups.
            groupModel.id(group.localId)
            groupModel.setIconSize(R.color.circuits_workout_group_movement_card_bg)
            //movement group header
            groupModel.add(
                ExerciseGroupHeaderModel_(
                    group,
                    data.instructor,
                    {
                        viewModel().onMovementGroupClicked(group.id)
                    },
                    {
                        viewModel().onMovementGroupChecked(group.id)
                    },
                    CircuitsDisplayMode.IN_WORKOUT
                )
            )
            //movements
            group.movements.forEach { movement ->
                groupModel.add(
                    ExerciseMovementModel_(
                        movement,
                        group.id,
                        listener::onPlayMovementVideoClicked,
                        { movement, source ->
                            viewModel().onMovementChecked(movement, source)
                        },
                        CircuitsDisplayMode.IN_WORKOUT
                    )
                )
            }
            //movement group footer
            groupModel.add(
                ExerciseMovementGroupCollapseToggleModel_(
                    group.id,
                    group.isCompleted,
                    { checked ->
                        val viewModel = viewModel()
                        // Forwards the view model, the group id and the toggle's checked state in
                        // one argument array.
                        CircuitsWorkoutViewModel.dispatchCall(
                            arrayOf<Any?>(viewModel, group.id, checked),
                            1530470075, -1530470064, System.identityHashCode(viewModel)
                        )
                    },
                    {
                        viewModel().updateHead()
                    }
                )
            )
            add(groupModel)
        }
    }

    // resolves the screen's view model
    private fun viewModel(): CircuitsWorkoutViewModel =
        CircuitsWorkoutScreen.dispatch(
            arrayOf<Any?>(listener), -1309767274, 1309767281, System.identityHashCode(listener)
        ) as CircuitsWorkoutViewModel
}
