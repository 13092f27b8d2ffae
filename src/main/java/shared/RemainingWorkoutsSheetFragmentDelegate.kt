package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import common.UiState
import javax.inject.Inject
import o.InstanceSource

/**
 * View logic of the remaining-workouts sheet (fragment_remaining_workouts): the view model, created
 * when the sheet is first shown, takes the member's tiering info, and the title counts the workouts
 * left; got it is the sheet's primary
 * answer (take the class), the upgrade option its secondary one, and closing it its dismissal, each
 * handed to the sheet's host through the view model.
 */
class RemainingWorkoutsSheetFragmentDelegate @Inject constructor(
    viewModelSource: InstanceSource<RemainingWorkoutsSheetFragmentViewModel>,
) {
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelSource.get()

    fun bindView(view: View, fragment: Fragment) {
        // The view model is created once for the sheet (its state then holds the tiering info).
        if (viewModel.currentState() !is UiState.Success) viewModel.onCreate()
        val remaining = viewModel.remainingWorkouts
        view.findViewById<TextView>(common.R.id.membership_gating_remaining_workouts_title).text =
            view.resources.getQuantityString(viewModel.pluralsResId(), remaining, remaining)
        view.findViewById<TextView>(common.R.id.membership_gating_remaining_workouts_got_it_button).apply {
            setText(common.R.string.membership_gating_button_text_got_it)
            setOnClickListener { viewModel.confirm() }
        }
        view.findViewById<TextView>(common.R.id.membership_gating_remaining_workouts_upgrade_option).apply {
            setText(common.R.string.membership_gating_label_cardio_equipment_quota_upgrade)
            setOnClickListener { viewModel.cancel() }
        }
    }

    fun onClose() {
        viewModel.dismiss()
    }
}
