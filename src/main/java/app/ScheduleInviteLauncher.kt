/*
 * Routes a scheduled-class invite either onto a shared event flow or straight into an edit modal,
 * and can later dismiss that modal. showInviteModal chooses the path on each call, and the emitted
 * event carries the same five arguments the modal would receive. The modal is shown and later
 * looked up under one tag, so dismissModal can only find a modal opened through the direct path.
 * Each method also updates the two companion counters.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.calmevan.ui.common.modal.ModalFragments
import o.InviteSchedule as InviteScheduleEvent

class ScheduleInviteLauncher @Injectable constructor(
    private val activity: FragmentActivity,
    private val scope: AppCoroutineScope,
    private val contextProvider: CoroutineContextProvider
) : ScheduleInviteActions {

    /**
     * Default settings mean no replay and no extra buffer: with no subscribers an emitted event is
     * dropped, and otherwise emit suspends until every current subscriber has taken it.
     */
    private val events = MutableSharedFlow<InviteScheduleEvent>()

    override val eventFlow: Flow<InviteScheduleEvent>
        get() {
            val index = sequenceB + 113
            sequenceA = index % 128
            if (index % 2 == 0) {
                val tempVal = 65 / (2 % 2)
            }
            return events
        }

    override fun showInviteModal(
        inviteKey: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        invites: List<ScheduleItem.InviteClass>
    ) {
        val index = sequenceA + 17
        sequenceB = index % 128
        // Decides whether the invite goes out as an event or opens the edit modal directly
        val emitAsEvent = CallDispatcher.dispatch(
            arrayOf<Any?>(tracker.lastSource()),
            -245749736,
            245749736,
            System.currentTimeMillis().toInt()
        ) as Boolean
        // The dispatch result is cast with as Boolean, so any other return type throws
        // ClassCastException before either path runs.
        if (emitAsEvent) {
            // Emitting inside a launched coroutine keeps this method non-suspending, so it returns
            // before collectors see the event.
            scope.launch(contextProvider.default()) {
                events.emit(
                    InviteScheduleEvent(inviteKey, inviteId, scheduleType, tracker, invites)
                )
            }
        } else {
            // Showing under modalTag is what lets dismissModal find this fragment later.
            EditScheduledClassModal.Companion
                .create(inviteKey, inviteId, scheduleType, tracker, invites)
                .show(activity.supportFragmentManager, modalTag)
        }
        var flag2 = sequenceA + 91
        sequenceB = flag2 % 128
        val flag2Mod = flag2 % 2
        if (flag2Mod != 0) {
            val tempVal = 89 / (2 % 2)
        }
    }

    override fun dismissModal() {
        val start = sequenceA + 79
        sequenceB = start % 128
        // When nothing is registered under the tag, for example after the event path was taken,
        // the method does nothing.
        val modal = ModalFragments.findByTag(activity, modalTag)
        if (modal != null) {
            val index = sequenceA + 3
            sequenceB = index % 128
            val x = index % 2
            modal.dismiss()
            if (x != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {

        private var sequenceA: Int = 1

        private var sequenceB: Int = 0

        /**
         * Shared by showInviteModal and dismissModal so both refer to the same fragment tag.
         */
        private val modalTag: String = EditScheduledClassModal::class.simpleName!!

        init {
            val index = sequenceA + 13
            sequenceB = index % 128
        }
    }
}
