/*
 * A callback that asks the delegate for its schedule item handler on every call, rather than
 * caching it, and passes that handler the item.
 */
package com.calmevan.featured.digital

import com.calmevan.schedule.core.common.dto.ScheduleItem

internal class ScheduleItemAction(
    private val delegate: HomescreenFragmentDelegateMobile
) : (ScheduleItem) -> Unit {
    override fun invoke(p1: ScheduleItem) {
        delegate.scheduleItemHandler().handle(p1)
    }
}
