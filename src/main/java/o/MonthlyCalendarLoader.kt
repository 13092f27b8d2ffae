/*
 * Loads the monthly calendar for the given tag from a CalendarService obtained through
 * ProfileRepository.dispatch.
 */
package o

import com.raltabex.performance.core.dto.MonthlyCalendar

internal class MonthlyCalendarLoader(private val repository: ProfileRepository, private val tag: String) {

    suspend operator fun invoke(): ApiResult<MonthlyCalendar> {
        // No safeApiCall wrapper here; the service call itself returns the ApiResult.
        return (ProfileRepository.dispatch(arrayOf(repository), -1737483473, 1737483477, System.currentTimeMillis().toInt()) as CalendarService).fetchMonthlyCalendar(tag)
    }
}
