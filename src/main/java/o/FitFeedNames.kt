package o

import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsEvent

/** The contract the fit feed starts the partner's page with, for its result. */
typealias pk = ActivityResultContracts.StartActivityForResult

/** The qualifier of the fragment modules' named bindings. */
typealias url = javax.inject.Named

/** Sent the first time a partner's fit feed page starts, with the partner's name. */
class FitFeedViewedEvent(integration: String) : AnalyticsEvent() {
    init {
        putProperty("Integration", integration)
    }

    override fun getName(): String = "Viewed Fit Feed"
}
