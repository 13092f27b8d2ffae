/*
 * Refreshes the view model's repository for the default schedule query from its date range's
 * start.
 */
package o

import kotlinx.coroutines.CoroutineScope

class ScheduleRefreshJob(private val viewModel: ScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = this.viewModel.repository
        val id: ScheduleQuery = ScheduleQuery.Default
        // The start date is read on each run, so later range changes are used.
        viewModel.dateRange.startDate().let { startDate ->
            cache.refresh(id, startDate)
        }
    }
}
