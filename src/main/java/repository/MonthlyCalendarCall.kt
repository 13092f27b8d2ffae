package repository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the monthly calendar through the repository's calendar API.
 */
internal class MonthlyCalendarCall(
        private val number: UserRepository,
        private val userId: String
) {
    /**
     * Suspends until the calendar request for [userId] completes and returns its result.
     */
    suspend fun invokeSuspend() =
            number.calendarApi.getMonthlyCalendar(userId)


    /**
     * Runs the request in the calling coroutine; the scope itself is not used.
     */
    suspend fun invoke(scope: CoroutineScope) =
            invokeSuspend()
}
