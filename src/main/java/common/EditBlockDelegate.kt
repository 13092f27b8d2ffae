package common

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The edit-block modal's view logic: the block's name and the time it was completed, a confirm
 * and a cancel button. A confirmed edit hands the block's id to the opener as the fragment result
 * "SET_EDIT_REQUEST_KEY" (under "SET_EDIT_RESULT_KEY", which the circuits workout screen reads);
 * either button then closes the modal, as the in-class navigator's onEditBlockClosed does.
 */
class EditBlockDelegate @Inject constructor(
    viewModelProvider: ValueProvider<EditBlockViewModel>,
) {
    val viewModel: EditBlockViewModel by lazy { viewModelProvider.get() }

    fun bind(views: EditBlockViews, modal: ModalFragment) {
        val scope = modal.viewLifecycleOwner.lifecycleScope
        viewModel.state()
            .onEach {
                views.title.text = it.title
                views.subtitle.text = modal.getString(o.R.string.circuits_edit_block_completed_at, it.completedAt)
            }
            .launchIn(scope)
        views.confirmButton.setText(o.R.string.circuits_edit_block_confirm)
        views.confirmButton.setOnClickListener { viewModel.onConfirmClicked() }
        views.cancelButton.setText(o.R.string.circuits_edit_block_cancel)
        views.cancelButton.setOnClickListener { viewModel.onCancelClicked() }
        viewModel.closed
            .filterNotNull()
            .onEach { closed ->
                if (closed.isEditDataChanged) {
                    modal.parentFragmentManager.setFragmentResult(
                        "SET_EDIT_REQUEST_KEY",
                        bundleOf("SET_EDIT_RESULT_KEY" to closed.result),
                    )
                }
                modal.dismiss()
            }
            .launchIn(scope)
    }
}
