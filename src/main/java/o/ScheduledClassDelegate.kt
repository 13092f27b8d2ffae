package o

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassViewParameters
import common.BaseViewModel
import javax.inject.Inject

/**
 * The edit-scheduled-class modal's view logic (EditScheduledClassModal, the modal form of the
 * EditScheduledClassBottomSheet): its remove, reschedule and cancel buttons. Remove and reschedule
 * hand the choice and the scheduled class's id to the opener as the sheet's delegate does (a fragment
 * result under [EditScheduledClassDelegate.REQUEST_KEY]) and close the modal; cancel only closes it.
 */
class ScheduledClassDelegate @Inject constructor() {

    private var buttons: List<View> = emptyList()

    fun bind(views: ViewFinder, modal: DialogFragment) {
        val parameters: EditScheduledClassViewParameters =
            modal.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!
        val remove = views.findView(R.id.edit_scheduled_class_remove_button, View::class)
        val reschedule = views.findView(R.id.edit_scheduled_class_reschedule_button, View::class)
        val cancel = views.findView(R.id.edit_scheduled_class_cancel_button, View::class)
        remove.setOnClickListener { choose(modal, EditScheduledClassDelegate.ACTION_REMOVE, parameters.classId) }
        reschedule.setOnClickListener { choose(modal, EditScheduledClassDelegate.ACTION_RESCHEDULE, parameters.classId) }
        cancel.setOnClickListener { modal.dismiss() }
        buttons = listOf(remove, reschedule, cancel)
    }

    /** Drops the listeners, so the buttons stop holding the modal once it closes. */
    fun release() {
        buttons.forEach { it.setOnClickListener(null) }
        buttons = emptyList()
    }

    private fun choose(modal: DialogFragment, action: String, classId: String) {
        modal.parentFragmentManager.setFragmentResult(
            EditScheduledClassDelegate.REQUEST_KEY,
            bundleOf(
                EditScheduledClassDelegate.KEY_ACTION to action,
                EditScheduledClassDelegate.KEY_CLASS_ID to classId
            )
        )
        release()
        modal.dismiss()
    }
}
