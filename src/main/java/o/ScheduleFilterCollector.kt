package o

import com.calmevan.schedule.core.common.api.YourScheduleApiModel
import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Maps the schedule resource to a filter provider and keeps the LoadError type as it is.
 */
internal class ScheduleFilterCollector(private val repository: ScheduleRepository) {

    // The slot map is taken from the combined flow but not used for the mapping.
    suspend fun transform(
        state: Resource<YourScheduleApiModel, LoadError>,
        slots: Map<ScheduleSlot, ScheduleItem>
    ): Resource<ScheduleFilterProvider, LoadError> {
        return state.mapData(ScheduleItemMapper(repository))
    }
}
