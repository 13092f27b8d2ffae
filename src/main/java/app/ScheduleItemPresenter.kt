/*
 * Default show, open and close handling for the current schedule item, built on an active flag
 * written through setActive and read through isActive. refresh sets the flag and reports the item
 * as shown; closeItem reports a close only while the flag is set, then clears it.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getInviteId

interface ScheduleItemPresenter {
    val currentItem: ScheduleItem?
    val inviteClasses: List<ScheduleItem.InviteClass>
    val isActive: Boolean
    val scheduler: ScheduleNavigator
    val tracker: NavigationTracker
    val validator: ScheduleItemHandler

    fun closeItem(
        source: CloseSource,
        canceledByUser: Boolean = false
    ) {
        if (isActive) {
            val currentItem2 = currentItem
            if (currentItem2 != null) {
                validator.onItemClosed(
                    currentItem2,
                    tracker.currentScreen(), source, ScheduleAction.Modify
                )
                // Cleared only after a close is reported, so with no current item the flag stays
                // set.
                setActive(false)
            }
        }
    }

    fun setActive(active: Boolean)

    fun openCurrentItem() {
        // Clearing first means a closeItem arriving after navigation reports nothing.
        setActive(false)
        val currentItem2 = currentItem
        if (currentItem2 != null) {
            // Passes the item's class id, invite id and schedule type, plus every invite class, to
            // the navigator.
            scheduler.openClass(
                tracker,
                currentItem2.scheduledClassDomainModel.id,
                getInviteId(currentItem2),
                currentItem2.scheduledClassDomainModel.scheduleType, false, inviteClasses
            )
        }
    }

    // Marks the item as shown so that a later closeItem call is handled.
    fun refresh() {
        setActive(true)
        val currentItem2 = currentItem
        if (currentItem2 != null) {
            val scheduledClassDomainModel = currentItem2.scheduledClassDomainModel
            if (scheduledClassDomainModel != null) {
                validator.onItemShown(scheduledClassDomainModel, tracker.currentScreen())
            }
        }
    }
}
