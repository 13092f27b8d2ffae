/*
 * Suspending call that runs ScheduleFetcher.fetchSchedule for the held view model and given
 * parameters.
 */
package o

class ScheduleFetchReference(private val receiver: ScheduleViewModel) : suspend (SmallImageCache) -> Unit {
    override suspend fun invoke(parameters: SmallImageCache) {
        ScheduleFetcher.fetchSchedule(receiver, parameters)
    }
}
