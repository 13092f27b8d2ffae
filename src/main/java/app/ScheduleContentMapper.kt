package app

import o.LoadedValue as LoadState
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getInviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

/**
 * Turns loaded schedule data into schedule content: a header row for each day followed by that
 * day's classes, the calendar built from those rows, and the invite section.
 */
class ScheduleContentMapper @InjectConstructor constructor(
    private val ride: ClassRowFactory,
    private val fitnessSyncClient: DayHeaderFactory,
    private val participationSyncClient: CalendarFactory,
    private val lastupdatesubtitleViewModel: InviteSectionFactory
) {

    /**
     * Maps the load state in the params. Loading passes through, a failure keeps its error, and a
     * success builds the full schedule content.
     */
    fun buildSchedule(
        coroutineScope: CoroutineScope,
        scheduleConfigurationProvider: ScheduleParams,
        onInviteAccepted: (eventId: String, inviteId: InviteId) -> Unit,
        onCommunityEventDismissed: ScheduleRowCallbacks,
        navigationTracker: NavigationTracker
    ): LoadState<ScheduleContent, ScheduleError> {
        val schedule = scheduleConfigurationProvider.range
        val filterStringFromParams = scheduleConfigurationProvider.state
        val filterInstructorAndInviteListFromParams = scheduleConfigurationProvider.sourceResolver
        val result: LoadState<ScheduleContent, ScheduleError> = when (filterStringFromParams) {
            LoadState.Loading -> {
                val next = counterB + 43
                counterA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                LoadState.Loading
            }
            is LoadState.Failure -> LoadState.Failure(filterStringFromParams.error)
            is LoadState.Success -> {
                // Only a successful load has data to build rows from.
                buildLoadedSchedule(
                    coroutineScope = coroutineScope,
                    queryParams = filterStringFromParams.data,
                    schedule = schedule,
                    filterInstructorAndInviteListFromParams = filterInstructorAndInviteListFromParams,
                    onInviteAccepted = onInviteAccepted,
                    onCommunityEventDismissed = onCommunityEventDismissed,
                    navigationTracker = navigationTracker
                )
            }
        }
        counterA = (counterB + 77) % 128
        return result
    }

    private fun buildLoadedSchedule(
        coroutineScope: CoroutineScope,
        queryParams: ScheduleData,
        schedule: ScheduleRange,
        filterInstructorAndInviteListFromParams: RowSourceResolver,
        onInviteAccepted: (eventId: String, inviteId: InviteId) -> Unit,
        onCommunityEventDismissed: ScheduleRowCallbacks,
        navigationTracker: NavigationTracker
    ): LoadState.Success<ScheduleContent> {
        val classRows: List<ScheduleItem> = queryParams.items
        val invites: List<ScheduleItem.InviteClass> = queryParams.invites
        // Group classes by day of year so each one can be given its position within its day
        val classesByDate = classRows.groupBy {
            // The key is day of year only, without the year. Classes on the same date in different
            // years therefore land in the same group.
            dayOfYearKey(it.scheduledClassDomainModel.startTime)
        }

        val classList = mutableListOf<ScheduleContent.Row>()
        // Every day in the range gets a header row, even when it has no classes. Classes whose day
        // is not in the range get no rows.
        schedule.days.forEach {
            val dayItems = classesByDate[dayOfYearKey(it.date)] ?: emptyList()
            // The day's header row is added before that day's classes.
            classList.add(fitnessSyncClient.create(navigationTracker, it, dayItems))

            classList.addAll(dayItems
                .mapIndexed { index, scheduleItem ->
                    counterB = (counterA + 5) % 128
                    // Each row is given its index within its day and that day's last index, so it
                    // knows whether it is first or last.
                    ride.create(
                        coroutineScope,
                        onInviteAccepted,
                        onCommunityEventDismissed,
                        navigationTracker,
                        scheduleItem,
                        index,
                        dayItems.lastIndex,
                        filterInstructorAndInviteListFromParams.resolve(
                            scheduleItem.scheduledClassDomainModel.id,
                            scheduleItem.getInviteId(),
                            NavigationTracker.dispatch(
                                arrayOf<Any>(navigationTracker), -245747835, 245747835,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, navigationTracker) as Int
                            ) as NavigationSource
                        )
                    )
                }
            )
        }

        // Invites are turned into their own section and are not mixed into the day rows.
        val instructorSchedule = lastupdatesubtitleViewModel.create(coroutineScope, invites, onCommunityEventDismissed)

        // The calendar is built from the full row list before duplicates are removed, so it sees
        // every row.
        val classSchedule = participationSyncClient.create(schedule, classList)
        // Rows sharing an id are reduced to the first one in day order.
        val distinctRows = classList.distinctBy {
            val next = counterA + 7
            counterB = next % 128
            if (next % 2 == 0) {
                val unreachable = 2 / 0
            }
            it.id
        }
        return LoadState.Success(
                ScheduleContent(
                    instructorSchedule,
                    distinctRows,
                    classSchedule
                )
            )
    }

    /**
     * Returns Joda's day of year, from 1 to 366, or -1 for a null date. As a result, all null
     * start times share one group.
     */
    private fun dayOfYearKey(dateTime: DateTime?): Int {
        counterA = (counterB + 25) % 128
        return if (dateTime != null) {
            counterB = (counterA + 3) % 128
            dateTime.dayOfYear
        } else {
            1.unaryMinus()
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
