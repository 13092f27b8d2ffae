package o

import analytics.AnalyticsEvent

class ViewedInviteOccasionsEvent : AnalyticsEvent() {
    override fun getName(): String {
            counterA = (counterB + 77) % 128
            // counterB is never reassigned, so counterA is always 63, which is odd, and the name
            // is returned.
            counterA = (counterB + 63) % 128
            if (counterA % 2 == 0) {
                throw NullPointerException()
            }
            return "Viewed Invite Occasions"
        }

    companion object {
        // Counters stepped on each call; their parity guards the NullPointerException branch.
        private var counterA: Int = 1
        private var counterB: Int = 0

    }
}
