/*
 * Fetches upcoming live entries, caches them all and publishes only their join tokens as a state
 * value.
 */
package o

/** Refreshes the upcoming live schedule. */
internal class LiveScheduleRefresher(
    private val showLoading: Boolean,
    private val store: ScheduleRepository,
    private val channel: String,
    private val limit: Int
) {
    suspend fun run() {
        runCatching {
            if (showLoading) store.liveFlow.value = ScheduleEvent.Loading
            store.api.getUpcomingLive(channel, limit)
        }.onSuccess { schedule ->
            store.syncCache.update(schedule.data)
            // Entries without a joinToken are left out of the published list but still reach the
            // cache.
            store.liveFlow.value = ScheduleEvent.Success(
                data = schedule.data.mapNotNull { it.joinToken }
            )
        }
    }
}
