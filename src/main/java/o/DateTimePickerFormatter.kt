package o

import org.joda.time.DateTime

import com.calmevan.navigation.common.Mode
import com.calmevan.schedule.core.common.api.ScheduledClasses

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DateTimePickerFormatter @Inject constructor(resources: ResourceProvider, private val formatter: DateFormatter) {
    private val todayLabel = resources.getString(R.string.date_time_picker_today)
    private val pmLabel = resources.getString(R.string.date_time_picker_pm)
    private val amLabel = resources.getString(R.string.date_time_picker_am)
    val today: String
        get() {
            return todayLabel
        }
    val pm: String
        get() {
            return pmLabel
        }
    val am: String
        get() {
            return amLabel
        }

    fun format(dateTime: DateTime): String {
        val format: String = formatter.format(dateTime)
        return format
    }

    class ClassSchedulingDelegate @Inject constructor(
        override val scheduleRepository: ScheduleRepository,
        override val scheduleNavigator: ScheduleNavigator,
        override val dateTimeSelection: DateTimeSelection,
        override val scheduleAnalytics: ScheduleAnalytics,
        override val scheduleMessenger: ScheduleMessenger
    ) : ClassScheduling {
        var isRescheduling: Boolean = false
            private set

        @JvmField
        var scheduleRequest: ScheduleRequest? = null

        private val _classScheduled = MutableStateFlow(false)
        val classScheduled: Flow<Boolean> = _classScheduled
        override val selectedDateTime: Flow<DateTimeSelectionState> = dateTimeSelection.selectionState()
        override var isDefaultSelection: Boolean = true

        fun schedule(request: ScheduleRequest): Flow<Outcome<ScheduledClasses.ScheduledClass, Throwable>> {
            return scheduleClass(
                request.classId,
                request.mode,
                request.navigationTracker,
                null,
                request.trainingProgramData,
                request.pageBrowseProperties
            ) {
                request.onScheduled.invoke()
                // The request's own callback runs before the flag flips. A StateFlow drops equal
                // values, so once true, a later success emits nothing new.
                _classScheduled.value = true
            }
        }

        fun bind(request: ScheduleRequest) {
            // This resets before the reschedule preselect, which can select a time afterwards.
            isDefaultSelection = true
            isRescheduling = false
            // When rescheduling, preselect the time of the existing booking.
            doOnReschedule(request.mode) { reschedule: Mode.Reschedule ->
                isRescheduling = true
                dateTimeSelection.select(reschedule.startTime)
            }
            scheduleRequest = request
        }

        /**
         * This does nothing until bind has stored a request.
         */
        fun navigateToRequest() {
            val request = scheduleRequest
            if (request != null) {
                navigate(request.mode, request.navigationTracker)
            }
        }
    }
}

/**
 * This returns a minute, not a date. For example, 10:02 rounds up to 5.
 */
fun today(): Int {
    return roundedMinute(DateTimeSelection.now(), true)
}

fun roundedMinute(dateTime: DateTime, roundUp: Boolean): Int {
    // Rounds down to a five-minute step, or to the next one when roundUp is set; a full hour wraps to 0.
    val minute = (dateTime.minuteOfHour / 5 + (if (roundUp) 1 else 0)) * 5
    // With roundUp, 10:55 gives (11 + 1) * 5 = 60, returned as 0. The hour carry comes from
    // roundedHour, which moves 10:55 to 11.
    return if (minute == 60) 0 else minute
}

fun currentHourIndex(hourProvider: HourProvider): Int {
    return roundedHourIndex(DateTimeSelection.now(), hourProvider)
}

fun roundedHourIndex(dateTime: DateTime, hourProvider: HourProvider): Int {
    return hourProvider.toHourIndex(roundedHour(dateTime))
}

fun hourIndex(dateTime: DateTime, hourProvider: HourProvider): Int {
    return hourProvider.toHourIndex(dateTime.hourOfDay)
}

fun roundedHour(dateTime: DateTime): Int {
    val minuteOfHour: Int = dateTime.minuteOfHour
    val hour = dateTime.hourOfDay
    // From minute 55 on, the next hour is meant.
    return if (minuteOfHour >= 55) hour + 1 else hour
}

fun currentPeriodIndex(hourProvider: HourProvider): Int {
    // This uses the rounded hour, while periodIndex uses the raw one. With a midday hour of 12,
    // 11:55 gives 1 here but 0 there.
    return if (roundedHour(DateTimeSelection.now()) < hourProvider.middayHour()) 0 else 1
}

fun periodIndex(dateTime: DateTime, hourProvider: HourProvider): Int {
    val hourOfDay: Int = dateTime.hourOfDay
    if (hourOfDay < hourProvider.middayHour()) return 0
    return 1
}
