package common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.CircuitsWorkoutStore
import app.UiResult
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.tagsText
import com.calmevan.inclass.circuits.detail.CircuitsDetailModalViewModelAbstractParameter
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The in-class movement group detail modal's view logic (CircuitsMovementGroupDetailModal): the
 * group of the running circuits workout (the workout store) whose id the modal is opened with, its
 * name, its tags and a row for each movement with its reps or duration. Nothing shows until the
 * workout is loaded; an id that the loaded workout lacks closes the modal.
 */
class CircuitsMovementGroupDetailDelegate @Inject constructor(
    val workoutStore: CircuitsWorkoutStore,
    private val strings: StringResolver,
) {
    fun bindView(view: View, modal: ModalFragment) {
        val movementGroupId = modal.requireArguments()
            .getParcelable<CircuitsDetailModalViewModelAbstractParameter>(BaseViewModel.PARAMETER_KEY)!!.name
        workoutStore.workoutData
            .onEach { result ->
                val workout = (result as? UiResult.Success)?.data ?: return@onEach
                val group = workout.movementGroupsList.firstOrNull { it.id == movementGroupId }
                if (group == null) {
                    modal.dismiss()
                } else {
                    show(view, group)
                }
            }
            .launchIn(modal.viewLifecycleOwner.lifecycleScope)
    }

    private fun show(view: View, group: CircuitsMovementGroupUiData) {
        view.findViewById<TextView>(o.R.id.modal_circuits_movement_group_detail_title).text = group.name
        val subtitle = view.findViewById<TextView>(o.R.id.modal_circuits_movement_group_detail_subtitle)
        subtitle.text = group.groupTags.tagsText(strings, true)
        subtitle.visibility = if (subtitle.text.isBlank()) View.GONE else View.VISIBLE
        val list = view.findViewById<LinearLayout>(o.R.id.modal_circuits_movement_group_detail_movements_list)
        list.removeAllViews()
        for (movement in group.movements) {
            val amount = movement.repsOrDurationData.getRepsOrDurationStringForMovement(movement.isPartOfLadder, strings)
            list.addView(TextView(view.context).apply {
                text = if (amount.isBlank()) movement.name else "${movement.name} · $amount"
            })
        }
    }
}
