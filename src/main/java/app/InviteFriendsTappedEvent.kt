/*
 * A TrialEvent built from the same four constructor values, whose event name is "Tapped Invite
 * Friends".
 */
package app

import com.calmevan.navigation.common.NavigationSource

class InviteFriendsTappedEvent(
    id: Int,
    navigationSource: NavigationSource,
    challengeId: String?,
    trigger: String?
) : TrialEvent(id, navigationSource, challengeId, trigger) {
    override fun getName(): String = "Tapped Invite Friends"
}
