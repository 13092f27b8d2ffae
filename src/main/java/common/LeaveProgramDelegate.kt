package common

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationParameter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.LeaveProgramRepository
import o.LeaveResult
import o.R
import shared.ViewWrapper

/**
 * The leave-program confirmation's view logic (LeaveProgramConfirmationModalFragment, opened by the
 * in-progress program's leave-program menu item): its title, message, leave and cancel buttons.
 * Leave asks the repository to leave the program, showing the activity indicator in place of the
 * buttons meanwhile; once left, the opener gets the program's id as a fragment result under the
 * modal's name and the modal closes; a failed request gives the buttons back. Cancel only closes it.
 */
class LeaveProgramDelegate @Inject constructor(
    private val fragment: LeaveProgramConfirmationModalFragment,
    private val repository: LeaveProgramRepository,
) {

    private val loading = MutableStateFlow(false)

    fun bind(views: ViewWrapper) {
        val parameter = fragment.requireArguments()
            .getParcelable<LeaveProgramConfirmationParameter>(BaseViewModel.PARAMETER_KEY)!!
        views.findView(R.id.modal_title, TextView::class).setText(R.string.leave_program_modal_title)
        views.findView(R.id.modal_message, TextView::class).setText(R.string.leave_program_modal_message)
        val leave = views.findView(R.id.modal_primary_button, TextView::class)
        val cancel = views.findView(R.id.modal_secondary_button, TextView::class)
        val indicator = views.findView(R.id.modal_activity_indicator, View::class)
        leave.setText(R.string.leave_program_modal_button_primary)
        cancel.setText(R.string.leave_program_modal_button_secondary)
        leave.setOnClickListener { leave(parameter.programId) }
        cancel.setOnClickListener { fragment.dismiss() }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            loading.collect { isLoading ->
                leave.isVisible = !isLoading
                cancel.isVisible = !isLoading
                indicator.isVisible = isLoading
            }
        }
    }

    private fun leave(programId: String) {
        loading.value = true
        fragment.lifecycleScope.launch {
            when (repository.leave(programId)) {
                LeaveResult.SUCCESS -> {
                    fragment.setFragmentResult(RESULT_KEY, bundleOf(PROGRAM_ID to programId))
                    fragment.dismiss()
                }
                LeaveResult.FAILURE -> loading.value = false
            }
        }
    }

    companion object {
        val RESULT_KEY: String = LeaveProgramConfirmationModalFragment::class.java.simpleName
        const val PROGRAM_ID = "programId"
    }
}
