/*
 * An analytics event recording that the create profile screen was viewed, tagged with the page it
 * was opened from.
 */
package o

import analytics.AnalyticsEvent

class ViewedCreateProfileEvent(pageSource: PageSource) : AnalyticsEvent() {
    init {
        // Page Name is set once at construction from pageSource.pageName().
        putProperty("Page Name", pageSource.pageName())
    }

    /**
     * Returns the fixed event name Viewed Create Profile; the counters do not change the string.
     */
    override fun getName(): String {
        val zero = 2 % 2
        val seed = oddCounter
        val first = seed + 59
        evenCounter = first % 128
        val firstParity = first % 2
        val second = seed + 47
        evenCounter = second % 128
        if (!(second % 2 != 0)) {
            return "Viewed Create Profile"
        }
        throw NullPointerException()
    }

    companion object {
        // Parity counters driving the opaque branch checks; they do not affect the result.
        private var evenCounter = 0
        private var oddCounter = 1
    }
}
