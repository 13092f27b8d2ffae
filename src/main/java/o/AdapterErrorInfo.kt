/*
 * Tracked error event named for an NFC adapter, carrying the given state as a property.
 */
package o

import analytics.AnalyticsEvent as TrackedError

class AdapterErrorInfo(state: String) : TrackedError() {
    override fun getName(): String = "NFC Adapter Error"

    init {
        putProperty("Extra Adapter State", state)
    }
}
