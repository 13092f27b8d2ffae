/*
 * Builds a NavigationSourceScheduleCreator for one month: the repository supplies the schedule,
 * while the workout count and weekly streak come straight from the calendar and overview.
 */
package o

import com.raltabex.dto.UserOverview
import com.raltabex.performance.core.dto.MonthlyCalendar
import java.util.Locale
import org.joda.time.LocalDate

class ScheduleSummarizer @Inject constructor(
    private val repository: ScheduleRepository
) {

    fun summarize(
        overview: UserOverview,
        calendar: MonthlyCalendar,
        monthIndex: Int,
        date: LocalDate = LocalDate.now(),
        locale: Locale = Locale.getDefault()
    ): NavigationSourceScheduleCreator {
        return NavigationSourceScheduleCreator(
            monthlySchedule = repository.getMonthlySchedule(calendar, monthIndex, date, locale),
            totalWorkoutsThisMonth = calendar.months.getOrNull(monthIndex)?.let { it.activeDays?.size },
            workoutScheduleFrequencyInWeeks = overview.streaks?.currentWeekly
        )
    }
}
