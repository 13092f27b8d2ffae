package o

import analytics.AnalyticsEvent as PropertyHolder
import com.raltabex.dto.Workout

class SkippedIntroProperties(pointInIntro: Int, workout: Workout?) : PropertyHolder() {

    override fun getName(): String = "Skipped Intro"

    init {
        putProperty("Point In Intro", pointInIntro)
        // Workout may be null; safe calls then pass null raltabex and ride onward.
        putAllProperties(WorkoutPropertyResolver(WorkoutPropertyResolver.Input(workout, workout?.raltabex)).properties)
        putAllProperties(RideProperties(workout?.ride).toProperties())
    }
}
