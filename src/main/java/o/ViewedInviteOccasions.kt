/*
 * Defines an analytics event reported under the fixed name "Viewed Invite Occasions".
 */
package o

import analytics.AnalyticsEvent as InviteHandlers

class ViewedInviteOccasions : InviteHandlers() {
	override fun getName(): String = "Viewed Invite Occasions"
}
