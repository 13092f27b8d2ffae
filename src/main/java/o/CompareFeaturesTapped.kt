/*
 * Builds an analytics event named "Tapped Compare Features" and fills its properties from the
 * constructor arguments when each instance is created.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent

class CompareFeaturesTapped(source: String, sourceDetail: JacksonStdImpl?, preSelectedSubscriptionType: String) :
    AnalyticsEvent() {

    override fun getName(): String {
        return "Tapped Compare Features"
    }

    init {
        putProperty("Source", source)
        // A null sourceDetail passes null here.
        putPropertyIfNotNull("Source Detail", sourceDetail?.toPropertyValue())
        putProperty("Pre Selected Subscription Type", preSelectedSubscriptionType)
    }
}
