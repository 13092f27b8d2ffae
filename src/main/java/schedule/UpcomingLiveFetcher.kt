/*
 * Fetches upcoming live sessions for a join token since a version, caches them and publishes their
 * non-null join tokens. On failure, the state keeps whatever was set before the call.
 */
package schedule

import schedule.ScheduleState.Idle
import schedule.ScheduleState.Loaded

internal suspend fun ScheduleViewModel.fetchUpcomingLive(
    isEdit: Boolean,
    byJoinToken: String,
    sinceVersion: Int
) {
    runCatching {
        if (!isEdit) {
            joinTokensState.value = Idle
        }
        scheduleApi.getUpcomingLive(byJoinToken, sinceVersion)
    }
        .onSuccess { liveSchedule ->
            scheduleCache.store(liveSchedule.data)
            joinTokensState.value = Loaded(liveSchedule.data.mapNotNull { it.joinToken })
        }
}
