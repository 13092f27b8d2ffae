/*
 * Builds a named analytics event whose properties come from its constructor arguments and are set
 * once, during initialization.
 */
package app

import analytics.AnalyticsEvent

/**
 * Analytics event emitted when a recommended class is viewed.
 */
class ViewedPlanRecommendationEvent(
    classId: String,
    classTitle: String,
    personalizedPlanDay: String,
    source: String,
    fitnessDiscipline: String? = null
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Plan Recommendation"

    init {
        putProperty("Class ID", classId)
        putProperty("Class Title", classTitle)
        putProperty("Personalized Plan Day", personalizedPlanDay)
        putProperty("Source", source)

        // The discipline property is added only when a discipline is given; otherwise the event
        // leaves it out.
        fitnessDiscipline?.let { putProperty("Class Fitness Discipline", it) }
    }
}
