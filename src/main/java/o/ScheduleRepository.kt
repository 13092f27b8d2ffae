/*
 * A contract for a schedule source: updateHead streams Outcome results, and refreshSchedule can
 * force a reload.
 */
package o

import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.flow.Flow

interface ScheduleRepository {
    fun updateHead(): Flow<Outcome<ScheduleData, ScheduleError>>
    fun refreshSchedule(forceRefresh: Boolean = false)
    fun setIndex(index: Int)
    val scheduleType: ScheduleType?
}
