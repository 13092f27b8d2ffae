package app

import app.PropertyHolder as AnalyticsEvent

/**
 * Carries the class plan's properties plus the given Source.
 */
class ViewedClassPlanEvent(classPlan: ClassPlanInfo, source: String) :
    AnalyticsEvent() {
    override val name: String
        get() = "Viewed Class Plan"

    init {
        putAllProperties(classPlan.properties())
        putProperty("Source", source)
    }

    companion object
}
