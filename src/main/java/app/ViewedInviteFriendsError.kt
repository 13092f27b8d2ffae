/*
 * Analytics event logged when an invite friends error is viewed.
 */
package app

import analytics.AnalyticsEvent

class ViewedInviteFriendsError : AnalyticsEvent() {
    override fun getName() = "Viewed Invite Friends Error"
}
