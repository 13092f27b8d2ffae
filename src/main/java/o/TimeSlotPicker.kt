/*
 * Holds a day, hour, minute and minute-index selection in state flows and combines them with a
 * one-minute tick into a stream of validated TimeSlotState values. Each combined emission runs
 * select, which rebuilds the allowed hour and minute lists for the current inputs. When a value is
 * not allowed, select writes a corrected value back to its flow and emits nothing, and the
 * corrected flow triggers a fresh combine. The setters and setTime feed the flows, and
 * selectedTime reads them back into a DateTime relative to currentDisplayTime.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import org.joda.time.DateTime
import timber.log.Timber
import kotlin.time.Duration.Companion.minutes

class TimeSlotPicker @InjectConstructor constructor(
    private val labels: TimeLabels,
    private val rules: MinuteRules,
    clock: TickerClock
) {
    private val dayOffsetFlow = MutableStateFlow(0)
    private val hourFlow = MutableStateFlow(TimeUtils.initialHour(rules))
    private val minuteFlow = MutableStateFlow(TimeUtils.initialMinute())
    private val minuteIndexFlow = MutableStateFlow(TimeUtils.initialMinuteIndex(rules))

    /**
     * Fourteen day labels are built once, at construction, starting from currentDisplayTime. Index
     * 0 uses firstLabel instead of a formatted date, and the list does not change as the clock
     * ticks.
     */
    private val dayLabels: List<String> = upcomingDays().mapIndexed { i, dayTime ->
        if (i == 0) labels.firstLabel() else labels.format(dayTime)
    }

    private val ticker = TickerSource(clock)
    /**
     * select ignores the tick value; the tick only forces a re-evaluation each minute so the
     * allowed options follow the clock. The ticker is stopped when collection of the flow ends.
     */
    private val tickFlow = ticker.ticks(1.minutes).onCompletion { ticker.stop() }

    /**
     * combine emits only after all five flows have produced a value. distinctUntilChanged drops a
     * state equal to the previous one, so a tick that changes nothing is not re-emitted.
     */
    val selection: Flow<TimeSlotState> = combine(
        dayOffsetFlow,
        hourFlow,
        minuteFlow,
        minuteIndexFlow,
        tickFlow
    ) { dayOffset, hour, minute, minuteIndex, _ ->
        select(dayOffset, hour, minute, minuteIndex)
    }.filterNotNull().distinctUntilChanged()

    private fun select(dayOffset: Int, hour: Int, minute: Int, minuteIndex: Int): TimeSlotState? {
        val isToday = dayOffset == 0
        val isLastAllowedMinute = rules.isMinuteIndexAllowed(minuteIndex, TimeUtils.initialMinuteIndex(rules))
        val lastHour = hour == TimeUtils.initialHour(rules)

        val localLabels = labelsFor(isToday)
        val minuteItems = minuteOptions(isToday, lastHour, isLastAllowedMinute)
        val hourItems = hourOptions(isToday, isLastAllowedMinute)

        // selection validation
        val selectedHour = hourItems.indexOf(hour)
        val minuteIndexInSlotOptions = minuteItems.indexOf(minute)
        // The minute is checked before the hour, so when both are invalid the minute is corrected
        // first and the hour is fixed on the following pass.
        if (minuteIndexInSlotOptions == -1) {
            minuteFlow.value = minuteItems[0]
            return null
        }

        if (selectedHour == -1) {
            hourFlow.value = hourItems[0]
            return null
        }

        // With only one label available, minute index 0 is not accepted, so index 1 is forced.
        if (minuteIndex == 0 && localLabels.size == 1) {
            minuteIndexFlow.value = 1
            return null
        }

        return TimeSlotState(
            dayOffset,
            dayLabels,
            selectedHour,
            hour,
            hourItems,
            minuteIndexInSlotOptions,
            minuteItems,
            minuteIndex,
            localLabels,
        )
    }

    companion object {
        // From 23:55 on, the picker starts at the next day.
        fun currentDisplayTime(): DateTime {
            val now = DateTime.now()
            // At 23:57 the display time becomes tomorrow at 23:57, so day offset 0 refers to the
            // next day.
            val isLastSlotOfDay = now.minuteOfHour >= 55 && now.hourOfDay == 23
            return if (isLastSlotOfDay) DateTime.now().plusDays(1) else now
        }
    }

    private fun labelsFor(currentSelection: Boolean): List<String> {
        if (currentSelection && TimeUtils.initialMinuteIndex(rules) == 1) {
            return listOf(labels.lastLabel())
        }
        return listOf(labels.midnightLabel(), labels.lastLabel())
    }

    private fun minuteOptions(
        isToday: Boolean,
        lastHour: Boolean,
        isMinuteSelectable: Boolean
    ): List<Int> {
        // Minutes start at initialMinute only for today at the initial hour. Otherwise they run 0,
        // 5, … 55, which is 12 values.
        val start = if (isToday && isMinuteSelectable) {
            if (lastHour) TimeUtils.initialMinute()
            else 0
        } else {
            0
        }
        return (start..55 step 5).toList()
    }

    private fun hourOptions(
        isToday: Boolean,
        isMinuteSelectable: Boolean
    ): List<Int> {
        val fallback = TimeUtils.initialHour(rules)
        return (rules.firstHour(isToday, isMinuteSelectable, fallback)..
            rules.lastHour(isToday, isMinuteSelectable, fallback)).toList()
    }

    private fun upcomingDays(): List<DateTime> {
        val lastDay = currentDisplayTime()
        return (0..13).map { i -> lastDay.plusDays(i) }
    }

    fun setDayOffset(dayOffset: Int) {
        dayOffsetFlow.value = dayOffset
    }

    fun setHour(hour: Int) {
        hourFlow.value = hour
    }

    fun setMinuteIndex(minuteIndex: Int) {
        minuteIndexFlow.value = minuteIndex
    }

    /**
     * Maps a position in the minute list back to a minute value, rebuilding the list from the
     * current flow values. An out-of-range position is logged and leaves the minute unchanged.
     */
    fun selectMinute(minuteIndex: Int) {
        val isToday = dayOffsetFlow.value == 0
        val firstMinute = minuteIndexFlow.value == TimeUtils.initialMinuteIndex(rules)
        val lastHour = hourFlow.value == TimeUtils.initialHour(rules)
        val minuteOptions = minuteOptions(isToday, lastHour, firstMinute)

        minuteOptions.getOrNull(minuteIndex)?.let {
            minuteFlow.value = it
        } ?: Timber.e("${minuteOptions.size} possible minute values in list, but selected index $minuteIndex")
    }

    fun selectedTime(): DateTime {
        // rules turns the minute index and hour into an hour of day. That hour is applied to the
        // display day shifted by the day offset.
        val selectedHour = rules.toHourOfDay(minuteIndexFlow.value, hourFlow.value)
        return currentDisplayTime().plusDays(dayOffsetFlow.value)
            .withHourOfDay(selectedHour)
            .withMinuteOfHour(minuteFlow.value)
    }

    fun setTime(selectedTime: DateTime) {
        val firstDay = currentDisplayTime()
        for (i in 0..13) {
            val rangeDay = firstDay.plusDays(i)
            // Only the day of year is compared, so the year is ignored. If no day in the 14-day
            // window matches, the day offset keeps its previous value.
            if (rangeDay.dayOfYear() == selectedTime.dayOfYear()) {
                setDayOffset(i)
            }
        }
        setHour(TimeUtils.hourOf(selectedTime, rules))
        // The minute is written directly here, because selectMinute expects a list position rather
        // than a minute value.
        minuteFlow.value = TimeUtils.minuteOf(selectedTime, false)
        setMinuteIndex(TimeUtils.minuteIndexOf(selectedTime, rules))
    }
}
