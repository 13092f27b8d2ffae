/*
 * Builds the Viewed Terms Detail analytics event, setting its Terms and Source properties at
 * construction.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent

class ViewedTermsDetail(
    terms: String,
    source: String?
) : AnalyticsEvent() {

    init {
        putProperty("Terms", terms)
        putPropertyIfNotNull("Source", source)
    }

    override fun getName() = "Viewed Terms Detail"
}
