/*
 * An analytics event named "Viewed Class Plan" that carries every class-plan property plus a
 * "Source" property.
 */
package app

import analytics.AnalyticsEvent

class ViewedClassPlanEvent(classPlan: ClassPlanInfo, source: String) :
    AnalyticsEvent() {
    override fun getName(): String = "Viewed Class Plan"

    init {
        putAllProperties(classPlan.properties())
        putProperty("Source", source)
    }

    companion object
}
