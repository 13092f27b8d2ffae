/*
 * Converts the schedule screen state into a load result for the list. Loading and failure pass
 * straight through, while success builds the rows. On success, items are bucketed by the
 * day-of-year of their start time. Each calendar day then yields a header row followed by its item
 * rows, and the invite section and calendar state are built alongside. Rows are deduplicated by
 * key before the final state is assembled.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.getInviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

/**
 * Turns the schedule screen state into list rows, grouping schedule items under the
 * calendar day they start on.
 */
class ScheduleListStateMapper @ConstructorMarker constructor(
    private val consumer: ScheduleItemRowMapper,
    private val mScheduleRequestFinishedHandler: DayHeaderRowMapper,
    private val mNetworkFetchProducers: CalendarStateMapper,
    private val mThumbnailProducers: InviteSectionMapper
) {
    /**
     * Only the load state decides the branch, and the calendar and item state provider are read
     * only on success.
     */
    fun mapState(
        mServerTimestampProviderSource: CoroutineScope,
        context: ScheduleScreenState,
        loader: (String, InviteId) -> Unit,
        simpleNamingStrategy: ScheduleActionHandler,
        mExecutorSupplier: NavigationTracker
    ): LoadState<ScheduleListState, ScheduleError> {
        val listener = context.calendar
        val imageRequest = context.loadState
        val imageOriginRequestListener = context.itemStateProvider

        return when (imageRequest) {
            LoadState.Loading -> LoadState.Loading
            is LoadState.Failure -> {
                // The error is forwarded unchanged and rewrapped so the result carries the
                // list-state type.
                val thumbnail = imageRequest.error
                LoadState.Failure(thumbnail)
            }
            is LoadState.Success -> {
                buildListState(
                    mServerTimestampProviderSource,
                    imageRequest.data,
                    listener,
                    imageOriginRequestListener,
                    loader,
                    simpleNamingStrategy,
                    mExecutorSupplier
                )
            }
        }
    }

    private fun buildListState(
        mServerTimestampProviderSource: CoroutineScope,
        multiImageRequest: ScheduleData,
        fetcher: ScheduleCalendar,
        imageOriginRequestListener: ItemStateProvider,
        loader: (String, InviteId) -> Unit,
        simpleNamingStrategy: ScheduleActionHandler,
        mExecutorSupplier: NavigationTracker
    ): LoadState.Success<ScheduleListState> {

        val scheduleItems = multiImageRequest.items
        val thumbnailRequests = multiImageRequest.inviteClasses

        // The LinkedHashMap keeps days in first-seen order, and items keep their input order
        // within a day. The key is the day of year only, so dates exactly one year apart share a
        // bucket. Items with a null start time go to the -1 bucket.
        val scheduleItemsByDayOfYear = LinkedHashMap<Int, MutableList<ScheduleItem>>()

        for (scheduleItem in scheduleItems) {
            val dayOfYear = dayOfYear(scheduleItem.scheduledClassDomainModel.startTime)
            scheduleItemsByDayOfYear.getOrPut(dayOfYear) { mutableListOf() }.add(scheduleItem)
        }

        val qualifiedFetches = mutableListOf<ScheduleListState.Row>()
        val mScheduleApi = fetcher.days
        // Row order follows the calendar days, not the items. An item whose day matches no
        // calendar day produces no row. A day with no items still gets a header built from an
        // empty list.
        mScheduleApi.forEach { imageRequest ->
            val dayOfYearSchedule =
                scheduleItemsByDayOfYear[dayOfYear(imageRequest.date)]
                    ?: listOf()
            val day = mScheduleRequestFinishedHandler.mapDayHeader(
                mExecutorSupplier, imageRequest, dayOfYearSchedule
            )
            qualifiedFetches.add(day)
            // The index and last index tell the row mapper each item's position. For example,
            // three items pass indexes 0, 1 and 2, each with last index 2.
            qualifiedFetches.addAll(dayOfYearSchedule.mapIndexed { index, scheduleItem ->
                consumer.mapItem(
                    mServerTimestampProviderSource,
                    loader,
                    simpleNamingStrategy,
                    mExecutorSupplier,
                    scheduleItem,
                    index,
                    dayOfYearSchedule.lastIndex,
                    imageOriginRequestListener.stateFor(
                        scheduleItem.scheduledClassDomainModel.id,
                        scheduleItem.getInviteId(),
                        mExecutorSupplier.trackingSource,
                    )
                )
            })
        }
        val inviteSection = mThumbnailProducers.mapInvites(mServerTimestampProviderSource, thumbnailRequests, simpleNamingStrategy)
        // The calendar mapper receives the rows before deduplication.
        val qualifiedThumbnails = mNetworkFetchProducers.mapCalendar(fetcher, qualifiedFetches)
        // distinctBy keeps the first row for each key. If the same calendar day appears twice and
        // its rows produce equal keys, the later copies are dropped.
        return LoadState.Success(ScheduleListState(inviteSection, qualifiedFetches.distinctBy { it.key }, qualifiedThumbnails))
    }


    /**
     * Returns the day of year of [dateTime].
     * If the input is null, returns WRONG_DAY_OF_YEAR.
     *
     * @param dateTime the DateTime provided
     * @return the day of year, or WRONG_DAY_OF_YEAR for a null input
     */
    private fun dayOfYear(dateTime: DateTime?): Int =
        dateTime?.dayOfYear ?: WRONG_DAY_OF_YEAR

    companion object {
        // Returned by dayOfYear for a null DateTime.
        private const val WRONG_DAY_OF_YEAR = -1
    }
}
