package o

import com.raltabex.performance.core.dto.MonthlyCalendar
import retrofit2.http.GET
import retrofit2.http.Path

interface MonthlyCalendarApi {

    /**
     * Fetches the monthly calendar of a user.
     *
     * @param id user id
     * @return [MonthlyCalendar]
     */
    @GET("/api/user/{id}/calendar")
    suspend fun getMonthlyCalendar(@Path("id") id: String): MonthlyCalendar

    /**
     * This empty companion gives extensions a MonthlyCalendarApi.Companion receiver.
     */
    companion object
}
