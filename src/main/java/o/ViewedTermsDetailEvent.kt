/*
 * Builds the analytics event reported under a fixed name. The terms type is always recorded, and
 * the source is recorded only when it is known.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent

class ViewedTermsDetailEvent(termsType: String, openedFrom: String?) : AnalyticsEvent() {

    override fun getName(): String {
        // Advances the internal counter; an odd result dereferences null
        val first = seed + 113
        state = first % 128
        val second = seed + 5
        state = second % 128
        if (second % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return "Viewed Terms Detail"
    }

    init {
        putProperty("Terms", termsType)
        // A null openedFrom adds no Source property.
        putPropertyIfNotNull("Source", openedFrom)
    }

    companion object {
        private var seed: Int = 1
        private var state: Int = 0
    }
}
