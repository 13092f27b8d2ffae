/*
 * Exposes a user's achievement categories by handing the request straight to the injected service.
 * It also declares a Retrofit calendar endpoint and a mapper that turns arbitrary input into a
 * Workout.
 */
package o

import com.raltabex.dto.AchievementCategoryResponse
import com.raltabex.dto.Workout
import com.raltabex.performance.core.dto.MonthlyCalendar
import retrofit2.http.GET
import retrofit2.http.Path

class AchievementRepository @Inject constructor(
    private val service: AchievementService,
    private val dispatcher: Dispatcher,
) {
    /**
     * Returns the service's ApiRequest unchanged; nothing is mapped or cached here.
     */
    fun getAchievementCategories(user: String): ApiRequest<AchievementCategoryResponse> =
        service.getAchievementCategories(user)

    companion object

    interface CalendarService {
        /**
         * Retrofit fills {id} from userId and maps the response body to MonthlyCalendar.
         */
        @GET("/api/user/{id}/calendar")
        suspend fun getMonthlyCalendar(
            @Path("id") userId: String,
        ): MonthlyCalendar

        companion object {
        }
    }
    class WorkoutMapper internal constructor(
        val transform: (Any) -> Workout,
    ) : Mapper<Any, Workout> {
        /**
         * Conversion is delegated to WorkoutMappers.map, which receives the stored transform
         * together with the input.
         */
        override fun apply(o1: Any): Workout = WorkoutMappers.map(transform, o1)
    }
}
