package o

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassViewParameters
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import com.raltabex.dto.ScheduleType
import common.BaseViewModel
import javax.inject.Inject

/**
 * The edit-scheduled-class sheet's view logic (EditScheduledClassBottomSheet): its remove, reschedule
 * and cancel buttons, as the core EditScheduledClassFragmentDelegate binds them. Remove and reschedule
 * hand the choice and the scheduled class's id to the sheet's opener, as a fragment result under
 * [REQUEST_KEY] on the sheet's fragment manager, and close the sheet; cancel only closes it.
 */
class EditScheduledClassDelegate @Inject constructor(private val sheet: EditScheduledClassBottomSheet) {

    private var removeButton: View? = null
    private var rescheduleButton: View? = null
    private var cancelButton: View? = null
    private var dialog: DialogFragment? = null

    private val parameters: EditScheduledClassViewParameters
        get() = sheet.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)!!

    /** The studio's own schedule lists its classes with their studio and instructors: the detailed layout. */
    fun shouldShowStudioAndTeachersList(): Boolean = parameters.scheduleType == ScheduleType.Raltabex

    fun bindView(views: ViewFinder, dialog: DialogFragment) {
        this.dialog = dialog
        removeButton = views.findView(R.id.edit_scheduled_class_remove_button, View::class)
        rescheduleButton = views.findView(R.id.edit_scheduled_class_reschedule_button, View::class)
        cancelButton = views.findView(R.id.edit_scheduled_class_cancel_button, View::class)
    }

    fun show() {
        removeButton?.setOnClickListener { choose(ACTION_REMOVE) }
        rescheduleButton?.setOnClickListener { choose(ACTION_RESCHEDULE) }
        cancelButton?.setOnClickListener { dialog?.dismiss() }
    }

    /** Drops the listeners, so the buttons stop holding the sheet once it is dismissed. */
    fun dismiss() {
        removeButton?.setOnClickListener(null)
        rescheduleButton?.setOnClickListener(null)
        cancelButton?.setOnClickListener(null)
        dialog = null
    }

    private fun choose(action: String) {
        val shown = dialog ?: return
        shown.parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(KEY_ACTION to action, KEY_CLASS_ID to parameters.classId)
        )
        shown.dismiss()
    }

    companion object {
        const val REQUEST_KEY = "EditScheduledClassBottomSheet"
        const val KEY_ACTION = "action"
        const val KEY_CLASS_ID = "classId"
        const val ACTION_REMOVE = "remove"
        const val ACTION_RESCHEDULE = "reschedule"
    }
}
