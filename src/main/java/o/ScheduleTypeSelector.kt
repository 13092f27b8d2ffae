/*
 * Maps a schedule source to its schedule type, the key distinctUntilChangedBy compares between
 * emissions.
 */
package o

import com.raltabex.dto.ScheduleType

internal object ScheduleTypeSelector : Function1<Any?, ScheduleType> {
    /**
     * Any argument that is not a ScheduleSource makes this cast throw.
     */
    override fun invoke(p1: Any?) =
        select(p1 as ScheduleSource)

    fun select(provider: ScheduleSource): ScheduleType {
        return provider.scheduleType()
    }
}
