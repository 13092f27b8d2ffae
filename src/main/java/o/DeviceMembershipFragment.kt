/*
 * Analytics event named "Viewed Feed Post Details" that records a feed post view. Its properties
 * are fixed at construction: source, post, workout, poster and high-five count.
 */
package o

import analytics.AnalyticsEvent

class DeviceMembershipFragment(
    feedPostId: String,
    feedPostTypeName: String,
    workoutId: String,
    workoutFitnessDiscipline: String,
    workoutType: String,
    feedPostUserFirstName: String,
    numberOfHighFives: Int,
    source: String
) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
        putProperty("Feed Post ID", feedPostId)
        putProperty("Feed Post Type", feedPostTypeName)
        putProperty("Workout ID", workoutId)
        putProperty("Workout Fitness Discipline", workoutFitnessDiscipline)
        putProperty("Workout Category", workoutType)
        putProperty("Feed Post User", feedPostUserFirstName)
        // The count is stored as an Int, unlike the string properties above.
        putProperty("Number of High Fives", numberOfHighFives)
    }

    override fun getName(): String = "Viewed Feed Post Details"
}
