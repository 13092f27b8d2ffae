/*
 * Analytics event reported as "Viewed Privacy Policy". The source it receives is passed unchanged
 * to AnalyticsEventWithSource.
 */
package o

class PrivacyPolicyViewedEvent(
    source: String
) : AnalyticsEventWithSource(source) {
    companion object {
        private var slot = 1
        private var sequence = 0
    }

    override fun getName(): String {
        val i = sequence + 41
        slot = i % 128
        if (i % 2 == 0) {
            65 / 0
        }
        val j = slot + 45
        sequence = j % 128
        return "Viewed Privacy Policy"
    }
}
