/*
 * Passes the held result through Results.onError with an ErrorMessageReporter, which shows an
 * error message when it handles a failure.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

import kotlinx.coroutines.CoroutineScope

internal class ScheduleLoader(
    private val result: LoadResult<ScheduleItem, Throwable>,
    private val viewModel: InviteFriendsViewModel
) {
    suspend fun load(dispatcherType: CoroutineScope): LoadResult<ScheduleItem, Throwable> =
        Results.onError(result, ErrorMessageReporter(viewModel))
}
