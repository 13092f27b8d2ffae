/*
 * Gives implementers default actions on one scheduled class: plain cancel, a Modify action
 * carrying a cancel request, and opening class details. Implementers supply the presenters,
 * tracker, current item, enabled flag and invite list, and all three actions do nothing further
 * when scheduleItem is null. The navigation source is resolved from the tracker just before each
 * presenter call that needs it.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.inviteId

interface ClassCancelable {
    val presenter: ClassPresenter
    val detailPresenter: ClassDetailPresenter
    val navigationTracker: NavigationTracker
    val scheduleItem: ScheduleItem?
    val isEnabled: Boolean
    val inviteClasses: List<ScheduleItem.InviteClass>
    fun setLoading(isLoading: Boolean)

    /**
     * Loading is cleared before the null check, so it is reset even when there is no item. The
     * trailing false is passed to the presenter as a fixed flag.
     */
    fun cancel() {
        setLoading(false)
        val item = scheduleItem ?: return
        presenter.cancelScheduledClass(
            navigationTracker,
            item.scheduledClassDomainModel.id,
            item.inviteId,
            item.scheduledClassDomainModel.scheduleType,
            false,
            inviteClasses,
        )
    }

    /**
     * Returns early when disabled or without an item, leaving loading untouched. Otherwise it runs
     * a Modify schedule action with the request and clears loading only afterward. isInstructorLed
     * is not read here.
     */
    fun cancel(scheduleList: CancelRequest, isInstructorLed: Boolean = false) {
        if (!isEnabled) return
        val item = scheduleItem ?: return
        val details = detailPresenter
        val tracker = navigationTracker
        // Both calls go through static entry points that take their arguments as an array.
        ClassDetailPresenter.runScheduleAction(
            arrayOf<Any?>(
                details,
                item,
                NavigationTracker.resolveSource(
                    arrayOf<Any?>(tracker),
                    -245747835,
                    245747835,
                    System.identityHashCode(tracker),
                ) as NavigationSource,
                scheduleList,
                ScheduleActionType.Modify,
            ),
            -725571266,
            725571266,
            System.identityHashCode(details),
        )
        setLoading(false)
    }

    fun openClassDetails() {
        setLoading(false)
        val item = scheduleItem ?: return
        // A second guard stops when the item has no domain model, after loading has already been
        // cleared.
        val scheduledClassDomainModel = item.scheduledClassDomainModel ?: return
        val details = detailPresenter
        val tracker = navigationTracker
        details.showClassDetails(
            scheduledClassDomainModel,
            NavigationTracker.resolveSource(
                arrayOf<Any?>(tracker),
                -245747835,
                245747835,
                System.identityHashCode(tracker),
            ) as NavigationSource,
        )
    }
}
