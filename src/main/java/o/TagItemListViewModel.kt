/*
 * An analytics event whose name is the source string passed in, with the Source property always
 * set to More Menu.
 */
package o

import analytics.AnalyticsEvent

class TagItemListViewModel(private val source: String) : AnalyticsEvent() {
    init {
        putProperty("Source", "More Menu")
    }

    override fun getName(): String {
        val entry = guardCounter + 95
        val state = entry % 128
        guardState = state
        val str = source
        // Starting from guardCounter 0, exit is 0 + 95 + 91 = 186, which is even, so there is no
        // throw and guardCounter becomes 58. Each call adds 186 modulo 128, so the counter stays
        // even and the check keeps passing.
        val exit = state + 91
        guardCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    companion object {
        // Branch-guard counters; their odd/even state decides the guarded throw above.
        private var guardCounter = 0
        private var guardState = 1
    }
}
