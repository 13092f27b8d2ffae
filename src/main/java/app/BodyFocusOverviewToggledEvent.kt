/*
 * Builds an analytics event for toggling a viewed user's body-focus overview, recording
 * relationship, viewed user id, username and a range label through putProperty. The constructor,
 * rangeLabel and getName each advance the companion counters stateA and stateB modulo 128, and the
 * parity of those sums picks which branch runs.
 */
package app

import com.raltabex.dto.User

class BodyFocusOverviewToggledEvent(user: User, nodeType: BodyFocusRange) : AnalyticsEvent() {

    init {
        val analyticsValue: String?
        val relationship = user.relationship
        // With no relationship, null is still passed as the Relationship property instead of the
        // key being left out.
        if (relationship == null) {
            analyticsValue = null
        } else {
            analyticsValue = relationship.analyticsValue
            val i = stateB + 1
            stateA = i % 128
            val i2 = i % 2
        }
        putProperty("Relationship", analyticsValue)
        putProperty("User ID Viewed", user.id)
        putProperty("Username Viewed", user.username)
        putProperty("Body Focus View", rangeLabel(nodeType))
        val i3 = stateA
        val i4 = i3 + 65
        stateB = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * On the first event stateA is 97, or 1 when the user has no relationship, so stateA + 117 is
     * even and the second block maps SEVEN_DAY to "Last 7 Days"; THIRTY_DAY falls through to the
     * later return of "Last 30 Days".
     */
    private fun rangeLabel(nodeType: BodyFocusRange): String {
        val i = stateA + 117
        stateB = i % 128
        if (i % 2 != 0) {
            when (nodeType) {
                BodyFocusRange.SEVEN_DAY -> throw NoWhenBranchMatchedException()
                BodyFocusRange.THIRTY_DAY -> Unit
                else -> return "Last 7 Days"
            }
        } else {
            when (nodeType) {
                BodyFocusRange.SEVEN_DAY -> return "Last 7 Days"
                BodyFocusRange.THIRTY_DAY -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Only THIRTY_DAY reaches this point
        val i3 = stateB + 35
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 31 / 0
        }
        return "Last 30 Days"
    }

    override fun getName(): String {
        val i = stateA + 49
        stateB = i % 128
        if (i % 2 != 0) {
            val i2 = 77 / 0
        }
        return "Toggled Body Focus Overview"
    }

    companion object {
        // Call counters driving the branch checks above
        private var stateA = 1
        /**
         * The companion init sets stateB to (1 + 95) % 128 = 96 before any event is built, which
         * is why a first event with a relationship sets stateA to 97.
         */
        private var stateB = 0

        init {
            val i = stateA
            val i2 = i + 95
            stateB = i2 % 128
            val i3 = i2 % 2
        }
    }
}
