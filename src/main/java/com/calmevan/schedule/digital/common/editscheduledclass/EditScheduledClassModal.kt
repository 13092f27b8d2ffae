/*
 * Shows the edit actions for a scheduled class as a modal. The companion `create` packs the class,
 * invite and tracking data into one parameters object stored as fragment arguments.
 * `onCreateContentView` inflates the layout, and `onViewCreated` hands the root view to the
 * injected delegate. Calls must run in order: inject the delegate, bind it when the view is
 * created, then release it when dismissal is requested.
 */
package com.calmevan.schedule.digital.common.editscheduledclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.editscheduledclass.EditScheduledClassViewParameters
import com.calmevan.ui.common.modal.ModalConfig as ModalViewModel
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.dto.ScheduleType
import o.AnimationResources
import javax.inject.Inject as Injected
import app.ScheduleResources
import o.ScheduledClassDelegate
import o.ScheduledClassViews
import common.withArguments

/**
 * A modal dialog fragment that allows the user to perform edit actions on a scheduled class.
 */

class EditScheduledClassModal : ModalFragment() {

    override val modalConfig = ModalViewModel.Default

    /**
     * Must be injected before onViewCreated or onDismissRequested runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: ScheduledClassDelegate

    /**
     * Resolved lazily, so the resource id is read on first access rather than at construction.
     */
    override val enterAnimation by lazy {
        AnimationResources.anim.fragment_open_enter
    }

    override val exitAnimation by lazy {
        AnimationResources.anim.fragment_close_exit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the delegate both the wrapped views and this fragment, so all edit behaviour lives
        // in the delegate from here until `releaseDelegate`.
        delegate.bind(ScheduledClassViews(view), this)
    }

    // Releases the delegate when the modal is asked to close.
    override fun onDismissRequested() {
        releaseDelegate()
    }

    /**
     * Releases the delegate. Within this class it is called only from `onDismissRequested`.
     */
    protected fun releaseDelegate() {
        delegate.release()
    }

    companion object {
        /**
         * Creates an [EditScheduledClassModal] instance with the provided [EditScheduledClassViewParameters].
         */
        fun create(
            classId: String,
            inviteId: InviteId?,
            scheduleType: ScheduleType,
            navigationTracker: NavigationTracker,
            inviteClasses: List<ScheduleItem.InviteClass>
        ): EditScheduledClassModal {
            // A null `inviteId` is passed through unchanged into the parameters object.
            return EditScheduledClassModal().withArguments(
                EditScheduledClassViewParameters(
                    classId,
                    inviteId,
                    scheduleType,
                    navigationTracker,
                    inviteClasses
                )
            )
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Passing `false` uses `container` only for layout params and leaves attaching the view to
        // the caller.
        return inflater.inflate(
            ScheduleResources.layout.edit_scheduled_class_modal,
            container,
            false
        )
    }
}
