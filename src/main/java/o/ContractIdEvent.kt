/*
 * Builds the analytics event "Tapped Terms Link", carrying the source, terms ID and terms text as
 * properties.
 */
package o

import analytics.AnalyticsEvent

class ContractIdEvent(source: String, termsId: String, terms: String) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
        putProperty("Terms ID", termsId)
        putProperty("Terms", terms)
    }

    override fun getName(): String {
        return "Tapped Terms Link"
    }
}
