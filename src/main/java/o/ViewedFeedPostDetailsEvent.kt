/*
 * Packs eight constructor arguments into named properties of an analytics event whose name getName
 * fixes.
 */
package o

import analytics.AnalyticsEvent

/**
 * Sent when the user views the details of a feed post
 */
class ViewedFeedPostDetailsEvent(
    feedPostId: String,
    feedPostType: String,
    workoutId: String,
    workoutFitnessDiscipline: String,
    workoutCategory: String,
    feedPostUser: String,
    numberOfHighFives: Int,
    source: String,
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Feed Post Details"

    init {
        // All properties are attached during construction, so the event is complete as soon as it
        // is created. The high-five count is passed as an Int, not as text.
        putProperty("Source", source)
        putProperty("Feed Post ID", feedPostId)
        putProperty("Feed Post Type", feedPostType)
        putProperty("Workout ID", workoutId)
        putProperty("Workout Fitness Discipline", workoutFitnessDiscipline)
        putProperty("Workout Category", workoutCategory)
        putProperty("Feed Post User", feedPostUser)
        putProperty("Number of High Fives", numberOfHighFives)
    }
}
