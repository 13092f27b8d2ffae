/*
 * An analytics event named Viewed Explicit Warning Modal whose properties are all added from the
 * warning parameters on construction.
 */
package o

import analytics.AnalyticsEvent

class ViewedExplicitWarningModalEvent(params: ExplicitWarningParams): AnalyticsEvent() {
    init {
        this.putAllProperties(params.toProperties())
    }

    companion object {
    }

    override fun getName(): String = "Viewed Explicit Warning Modal"
}
