/*
 * Helpers on ScheduleEvent that run a block only for Other events or test whether an event is
 * Sync.
 */
package schedule

fun ScheduleEvent.ifOther(block: (ScheduleEvent.Other) -> Unit) {
    if (this is ScheduleEvent.Other) {
        block(this)
    }
}

fun ScheduleEvent.isSync(): Boolean = this is ScheduleEvent.Sync
