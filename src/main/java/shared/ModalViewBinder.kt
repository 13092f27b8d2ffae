package shared

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.CircuitsWorkoutStore
import app.StringResolver
import app.UiResult
import com.calmevan.inclass.circuits.timer.CircuitsMovementDetailModalParameter
import com.calmevan.ui.common.modal.ModalFragment
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R

/**
 * The circuits timer's movement detail modal's view logic (com.calmevan.inclass.circuits.timer.
 * CircuitsMovementDetailModal): the movement of the running circuits workout (the workout store)
 * whose id the modal is opened with, its name and its reps or duration. Nothing shows until the
 * workout is loaded; an id that the loaded workout lacks closes the modal.
 */
class ModalViewBinder @Inject constructor(
    val workoutStore: CircuitsWorkoutStore,
    private val strings: StringResolver,
) {
    fun bind(view: View, modal: ModalFragment) {
        val movementId = modal.requireArguments()
            .getParcelable<CircuitsMovementDetailModalParameter>(BaseViewModel.PARAMETER_KEY)!!.movementId
        workoutStore.workoutData
            .onEach { result ->
                val workout = (result as? UiResult.Success)?.data ?: return@onEach
                val movement = workout.movementGroupsList.flatMap { it.movements }.firstOrNull { it.id == movementId }
                if (movement == null) {
                    modal.dismiss()
                    return@onEach
                }
                view.findViewById<TextView>(R.id.modal_circuits_movement_detail_title).text = movement.name
                val subtitle = view.findViewById<TextView>(R.id.modal_circuits_movement_detail_subtitle)
                subtitle.text = movement.repsOrDurationData.getRepsOrDurationStringForMovement(movement.isPartOfLadder, strings)
                subtitle.visibility = if (subtitle.text.isBlank()) View.GONE else View.VISIBLE
            }
            .launchIn(modal.viewLifecycleOwner.lifecycleScope)
    }
}
