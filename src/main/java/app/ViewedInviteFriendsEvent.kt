/*
 * Analytics event named "Viewed Invite Friends" that passes its four arguments unchanged to
 * SourcedAnalyticsEvent.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class ViewedInviteFriendsEvent(position: Int, source: NavigationSource, media: String?, detail: String?) :
    SourcedAnalyticsEvent(position, source, media, detail) {
    override val name: String
        get() = "Viewed Invite Friends"
}
