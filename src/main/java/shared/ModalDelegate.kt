package shared

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.core.common.removescheduledclass.RemoveScheduledClassViewParameters
import common.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R
import o.RemoveScheduledClassViewModel
import javax.inject.Inject

/**
 * The remove-scheduled-class modal's view logic: its copy (an invite's or a class's), remove asks the
 * view model to remove the class, cancel closes the modal. A removal that went through is handed to
 * the opener (a fragment result under [REQUEST_KEY] with the class's id) and closes the modal; one
 * that failed closes it as cancel does.
 */
class ModalDelegate @Inject constructor(private val service: ScheduleService) {

    private lateinit var modal: DialogFragment
    private lateinit var viewModel: RemoveScheduledClassViewModel
    private lateinit var parameters: RemoveScheduledClassViewParameters

    fun bind(listener: RemoveScheduledClassViewBinder, fragment: DialogFragment) {
        modal = fragment
        parameters = fragment.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!
        viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RemoveScheduledClassViewModel(service, parameters) as T
        })[RemoveScheduledClassViewModel::class.java]
        listener.copy.setText(
            if (viewModel.isInvite()) R.string.remove_invite_copy else R.string.remove_scheduled_class_title
        )
        listener.removeButton.setOnClickListener { viewModel.onRemoveClick() }
        listener.cancelButton.setOnClickListener { modal.dismiss() }
    }

    /** Follows the removal results while the modal's view lives. */
    fun onBind() {
        viewModel.removeResults.onEach {
            if (it.isSuccess) {
                modal.parentFragmentManager.setFragmentResult(
                    REQUEST_KEY, bundleOf(KEY_CLASS_ID to parameters.classTitle)
                )
            }
            modal.dismiss()
        }.launchIn(modal.viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        const val REQUEST_KEY = "remove_scheduled_class"
        const val KEY_CLASS_ID = "class_id"
    }
}
