package o

import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import javax.inject.Inject

/**
 * What a workout-of-the-day item of the dev menu's test-data screen is drawn from
 * (WodTestDataBinder fetches one for each item): the lines that tell the workout apart.
 */
class WorkoutModelDependencies @Inject constructor() {

    /** The class title, or the workout's id when it has no class. */
    fun title(day: WorkoutOfTheDay): String = day.classInfo?.title ?: day.rideId
}
