/*
 * Builds and shows a modal fragment for removing scheduled invite classes. The Factory packs a
 * tracker, class title, optional invite id, schedule type and the classes to delete into
 * parameters and attaches them to a new instance through putParameter. When the view is created,
 * the modal_remove_class layout is inflated. The injected delegate is then bound to a view binder
 * over that view and to this fragment, and only after that is onBind called. Enter and exit
 * animations come from lazily resolved resource ids.
 */
package com.calmevan.schedule.digital.common.removescheduledclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.removescheduledclass.RemoveScheduledClassViewParameters
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.dto.ScheduleType
import javax.inject.Inject as Injected
import com.calmevan.ui.common.modal.ModalConfig as ModalStyle
import shared.ModalDelegate
import shared.R
import shared.RemoveScheduledClassViewBinder
import shared.putParameter

/**
 * [RemoveScheduledClassModal] displays the "Remove Class" modal
 * which allows the user to remove a Scheduled workout
 */
public class RemoveScheduledClassModal : ModalFragment() {

    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Injected
    public lateinit var delegate: ModalDelegate

    private val enterAnimationLazy: Lazy<Int> = lazy {
        R.anim.fragment_open_enter
    }

    private val exitAnimationLazy: Lazy<Int> = lazy {
        R.anim.fragment_close_exit
    }

    override fun modalStyle(): ModalStyle = ModalStyle.Default

    /**
     * Sub-Factory for creating a new instance of [RemoveScheduledClassModal]
     */
    public companion object Factory {
        /**
         * Construct a new instance of [RemoveScheduledClassModal]
         */
        public fun newInstance(
            tracker: NavigationTracker,
            classTitle: String,
            inviteId: InviteId?,
            scheduleType: ScheduleType,
            itemsToBeDeleted: List<ScheduleItem.InviteClass>
        ): RemoveScheduledClassModal =
            RemoveScheduledClassModal()
                .putParameter(
                    RemoveScheduledClassViewParameters(
                        navigationEventTracker = tracker,
                        classTitle = classTitle,
                        inviteId = inviteId,
                        scheduleType = scheduleType,
                        itemsToBeDeleted = itemsToBeDeleted
                    )
                )
    }

    /**
     * With attachToRoot false, the returned view is the layout root itself and is not yet added to
     * container.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.modal_remove_class, container, false)

    /**
     * The first read resolves the lazy value, and later reads return the same cached resource id.
     */
    override val enterAnimation: Int? get() = enterAnimationLazy.value

    override val exitAnimation: Int? get() = exitAnimationLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate needs both the binder and this fragment, and this call must come before
        // bind() so that onBind runs on an already bound delegate.
        delegate.bind(
            listener = RemoveScheduledClassViewBinder(view),
            fragment = this
        )
        bind()
    }

    /**
     * Forwards to delegate.onBind. In this class it is called only from onViewCreated, after
     * delegate.bind.
     */
    private fun bind() {
        delegate.onBind()
    }
}
