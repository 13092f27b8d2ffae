package common

import analytics.AnalyticsEvent

/**
 * The contract display's event (ContractDisplayWebViewClient): a contract viewed, with its name
 * ("Terms") and where it was opened from ("Source"), under the name o.ViewedTermsDetail reports it.
 */
class AnalyticsEventImpl : AnalyticsEvent() {

    fun putPropertyIfNotNull(key: String, value: Any?) {
        if (value != null) putProperty(key, value)
    }

    override fun getName(): String = "Viewed Terms Detail"
}
