package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import javax.inject.Inject
import o.InstanceSource

/**
 * View logic of the no-remaining-workouts sheet (fragment_no_remaining_workouts): the member has
 * used the month's workouts. The sheet shares the remaining-workouts sheet's view model, created
 * and started by the sheet's module with the member's tiering info; the title counts the workouts
 * left (none). The upgrade button is the host's upgrade answer (the view model's secondary one, as
 * on the remaining-workouts sheet), the close button and closing the sheet its dismissal.
 */
class NoRemainingWorkoutsSheetFragmentDelegate @Inject constructor(
    viewModelSource: InstanceSource<RemainingWorkoutsSheetFragmentViewModel>,
) {
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelSource.get()

    fun bindView(view: View, fragment: Fragment) {
        val remaining = viewModel.remainingWorkouts
        view.findViewById<TextView>(common.R.id.membership_gating_no_remaining_workouts_title).text =
            view.resources.getQuantityString(common.R.plurals.membership_common_remaining_quota_plurals, remaining, remaining)
        view.findViewById<TextView>(common.R.id.membership_gating_no_remaining_workouts_subtitle)
            .setText(common.R.string.membership_common_no_remaining_workouts_subtitle)
        view.findViewById<TextView>(common.R.id.membership_gating_no_remaining_workouts_upgrade_subtitle)
            .setText(common.R.string.membership_common_upgrade_to_app_plus)
        view.findViewById<TextView>(common.R.id.membership_gating_no_remaining_workouts_upgrade_button).apply {
            setText(common.R.string.membership_gating_upgrade_to_app_plus_button_text_remaining_quota)
            setOnClickListener { viewModel.cancel() }
        }
        view.findViewById<TextView>(common.R.id.membership_gating_no_remaining_workouts_close).apply {
            setText(common.R.string.membership_gating_no_remaining_workouts_text)
            setOnClickListener { onClose() }
        }
    }

    fun onClose() {
        viewModel.dismiss()
    }
}
