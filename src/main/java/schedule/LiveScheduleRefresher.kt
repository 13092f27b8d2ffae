/*
 * Refreshes the live schedule by running two loads concurrently against one shared timestamp. It
 * then reports a failure, retries once when both results are empty, or merges, sorts, caches and
 * publishes the combined list through scheduleState.
 */
package schedule

import com.calmevan.schedule.core.common.api.RaltabexLiveScheduleApiModel
import com.raltabex.dto.Raltabex
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime
import schedule.ScheduleState.Failed
import schedule.ScheduleState.Idle
import schedule.ScheduleState.Loaded

internal suspend fun ScheduleViewModel.refreshLiveSchedules(
    isEdit: Boolean,
    upcomings: List<String>,
    hostJoinToken: String,
    cursor: String,
    isChildCategory: Boolean,
    ftpFilterFrom: String,
    ftpFilterTo: String,
    levelFilter: String,
    cadenceFilter: String
) {
    // In edit mode the state resets to Idle only when it holds a present value; otherwise it
    // always resets before loading.
    if (isEdit) {
        if (scheduleState.value.isPresent) {
            scheduleState.value = ScheduleState.Idle
        }
    } else {
        scheduleState.value = ScheduleState.Idle
    }
    // Upcoming tokens are fetched only when none are held yet.
    if (upcomingTokens.value.isEmpty()) loadUpcomingTokens()

    // One timestamp is taken so that both loads and the retry use the same reference time.
    val currentLiveDate = DateTime(getCurrentTimeMillis())
    // coroutineScope returns only after both async children finish, so the awaits read completed
    // results, and a failure in either child cancels the other.
    val (deferredBoth1, deferredNext) = coroutineScope {
        async {
            loadPrimary(
                upcomings, hostJoinToken, cursor, isChildCategory,
                currentLiveDate, ftpFilterFrom, ftpFilterTo, levelFilter, cadenceFilter
            )
        } to async {
            loadSecondary(
                currentLiveDate, upcomings, hostJoinToken, cursor, isChildCategory,
                ftpFilterFrom, ftpFilterTo, levelFilter, cadenceFilter
            )
        }
    }.let { it.first.await() to it.second.await() }
    val upcomingSchedule = deferredBoth1.scheduleOf()
    val nextUpcoming = deferredBoth1.scheduleOf()?.takeIf { deferredNext.scheduleOf()?.data?.isEmpty() == true }
    when {
        // Any absent result goes to the error handler built from this view model.
        !deferredBoth1.isPresent || !deferredNext.isPresent -> {
            deferredBoth1.handleFailure(ScheduleErrorHandler(this))
        }
        upcomingSchedule?.data?.isEmpty() == true && nextUpcoming?.data?.isEmpty() == true -> {
            // Both results are empty: load once more and turn the outcome into a state
            val list = loadSchedules(
                upcomings, hostJoinToken, cursor, isChildCategory, currentLiveDate,
                ftpFilterFrom, ftpFilterTo, levelFilter, cadenceFilter,
                isPublicClass = true, limit = 14
            ).let {
                when (it) {
                    is Loaded -> {
                        scheduleErrorMapper.toScheduleError(it.value.data.isEmpty())
                    }
                    is Failed -> {
                        // A cancelled retry leaves the state untouched, because null skips the
                        // assignment below.
                        if (it.cause is CancellationException) {
                            null
                        } else {
                            Failed(ScheduleError.Unexpected(it.cause as Throwable))
                        }
                    }
                    else -> Idle
                }
            }
            list?.let {
                scheduleState.value = it
            }
        }
        else -> {
            val concatenatedUpcoming = buildList {
                addAll(deferredBoth1.upcomingOf())
                addAll(deferredNext.upcomingOf())
            }.sortedWith(compareBy<Raltabex>({ it.scheduledStartTime }, { it.id }))
            scheduleCache.store(concatenatedUpcoming)
            scheduleState.value = Loaded(RaltabexLiveScheduleApiModel(concatenatedUpcoming))
        }
    }
}
