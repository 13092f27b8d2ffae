package o

import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime

/**
 * Finds the row of a schedule list to select.
 *
 * @property source Provides the current [SlotTarget].
 */
class SlotFinder @InjectConstructor constructor(
    private val source: SlotTargetProvider
) {
    /**
     * Resolves the row of [eventList] to select for the selected day of [scheduleList].
     *
     * If the current target comes from a scheduled class and the schedule is not scrolled,
     * the row is looked up by class id; otherwise it is looked up by the selected day's date.
     * A found row is only selected if the schedule is scrolled, or if the target comes from a
     * scheduled class while the schedule is in its [ScheduleScroll.State.Initial] state.
     *
     * @param scheduleList The schedule whose selected day is used.
     * @param eventList The rows to search.
     * @return The selection, or [ScheduleRows.Selection.None] if no row is selected.
     * @throws NoSuchElementException if no day of [scheduleList] is selected.
     */
    fun findSlot(
        scheduleList: Schedule,
        eventList: List<ScheduleRows.Row>
    ): ScheduleRows.Selection {
        // The selected day of the schedule
        val firstUnavailableSlot = scheduleList.days
            .first { it.isSelected }

        val offsetTime = firstUnavailableSlot.date
        val scrollState = scheduleList.scrollState
        val column = ScrollStates.isScrolled(scrollState)
        val columnUrn = source.currentTarget
        // A target from a scheduled class that has not been scrolled to is looked up by class id.
        // Otherwise the date row of the selected day is used.
        val offsetSlotIndex = when {
            columnUrn.isScheduledSource() && !column -> {
                eventList.indexOfMatching(columnUrn)
            }
            else -> {
                eventList.indexOfDate(offsetTime)
            }
        }

        // -1 from either lookup means no row matched, which gives None.
        val matchedSlotIndex = if (offsetSlotIndex != -1 && eventList.isNotEmpty()) {
            when {
                // Once scrolled, the found row is selected whatever the target's source.
                column -> {
                    ScheduleRows.Selection.Index(offsetSlotIndex)
                }
                // The row was found by class id. It is selected only in the Initial scroll state,
                // so other unscrolled states select nothing.
                columnUrn.isScheduledSource() -> {
                    if (scrollState == ScheduleScroll.State.Initial)
                        ScheduleRows.Selection.InitialIndex(offsetSlotIndex)
                    else ScheduleRows.Selection.None
                }
                else -> {
                    ScheduleRows.Selection.None
                }
            }
        } else ScheduleRows.Selection.None
        return matchedSlotIndex
    }

    /**
     * Only these two navigation sources count as coming from a scheduled class.
     */
    private fun SlotTarget.isScheduledSource(): Boolean =
        when (navigation.source) {
            is NavigationSource.AlreadyScheduledClassFork,
            is NavigationSource.ScheduledClassDetails -> true
            else -> false
        }

    // Index among all elements of the first date row matching dateTime, or -1
    private fun <E> List<E>.indexOfDate(dateTime: DateTime): Int {
        // The return inside the inlined forEachIndexed leaves indexOfDate itself, so the first
        // match wins.
        this.forEachIndexed { index, element ->
            if (element is ScheduleRows.Row.DateRow &&
                RowMatching.matchesDate(
                    element,
                    dateTime
                )
            ) {
                return index
            }
        }
        return -1
    }

    // Index of the first class row whose class id matches either id of the target, or -1
    private fun <E> List<E>.indexOfMatching(target: SlotTarget): Int {
        // A row matches on either the target's classId or its alternateClassId.
        this.forEachIndexed { i, element ->
            if (element is ScheduleRows.Row.ClassRow &&
                (element.content.classId == target.classId ||
                    element.content.classId == target.alternateClassId)
            ) {
                return i
            }
        }
        return -1
    }
}
