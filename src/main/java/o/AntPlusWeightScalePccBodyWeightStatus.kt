/*
 * Builds an analytics event that carries the account creation method and error as properties, and
 * reports its name through getName, which also updates a counter shared across instances.
 */
package o

import analytics.AnalyticsEvent as invokeHandlers

class AntPlusWeightScalePccBodyWeightStatus(accountCreationMethod: String, error: String) : invokeHandlers() {

    init {
        putProperty("Account Creation Method", accountCreationMethod)
        putProperty("Error", error)
    }

    override fun getName(): String {
        // Counter bookkeeping; an odd result ends in a NullPointerException
        val current = alternator
        lastValue = (current + 59) % 128
        // With alternator at 1, next is 96, so lastValue becomes 96 and the even check lets the
        // name return.
        val next = current + 95
        lastValue = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return "Viewed Sign Up Error"
    }

    companion object {
        private var alternator = 1
        private var lastValue = 0
    }
}
