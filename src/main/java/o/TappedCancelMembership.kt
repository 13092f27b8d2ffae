/*
 * Event for tapping cancel membership, which records the given source as a property.
 */
package o

import analytics.AnalyticsEvent as MembershipEvent

class TappedCancelMembership(source: String) : MembershipEvent() {
    init {
        putProperty("Source", source)
    }

    override fun getName(): String = "Tapped Cancel Membership"
}
