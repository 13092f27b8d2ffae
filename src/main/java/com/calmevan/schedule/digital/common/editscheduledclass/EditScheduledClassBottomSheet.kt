/*
 * A dialog fragment for editing a scheduled class. newInstance bundles the id, invite, schedule
 * type, tracker and invite classes into view parameters and attaches them to a new instance. Its
 * behaviour lives in the injected EditScheduledClassDelegate, which the lifecycle drives in a
 * fixed order: injection on attach, layout choice when the view is created, then binding and
 * showing once the view exists, and a notice on dismissal.
 */
package com.calmevan.schedule.digital.common.editscheduledclass

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassViewParameters
import com.raltabex.dto.ScheduleType
import dagger.android.support.AndroidSupportInjection
import o.BaseDialogFragment
import o.EditScheduledClassDelegate
import javax.inject.Inject
import o.R
import o.ViewsBoundAdapter
import o.attach

class EditScheduledClassBottomSheet : BaseDialogFragment() {
    companion object {
        fun newInstance(
            id: String,
            inviteId: InviteId?,
            scheduleType: ScheduleType,
            navigationTracker: NavigationTracker,
            inviteClasses: List<ScheduleItem.InviteClass>
        ): EditScheduledClassBottomSheet {
            val payload =
                EditScheduledClassViewParameters(id, inviteId, scheduleType, navigationTracker, inviteClasses)
            return EditScheduledClassBottomSheet().attach(payload)
        }
    }

    @Inject
    lateinit var delegate: EditScheduledClassDelegate

    /** Its base injects nothing, so the sheet asks its injector (EditScheduledClassInjectorsModule) itself. */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The delegate decides the layout: the details variant when the studio and teachers list
        // should show, the plain sheet otherwise.
        val layout =
            if (delegate.shouldShowStudioAndTeachersList()) {
                R.layout.edit_scheduled_class_bottom_sheet_details
            } else {
                R.layout.edit_scheduled_class_bottom_sheet
            }
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes before show, so show works on views that are already bound.
        delegate.bindView(ViewsBoundAdapter(view), this)
        delegate.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The delegate is told after the base dismiss handling has run.
        delegate.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by now. The safe calls leave the animations unchanged if there
        // is no dialog or window.
        val window = dialog?.window
        val windowAttributes = window?.attributes
        windowAttributes?.windowAnimations = R.style.DialogAnimation
    }
}
