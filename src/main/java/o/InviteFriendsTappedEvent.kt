/*
 * Navigation event named "Tapped Invite Friends" that passes its screen and source fields
 * unchanged to BaseNavigationEvent and adds no properties of its own.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class InviteFriendsTappedEvent(
    screenSourceId: Int,
    screenNavigationTracker: NavigationSource,
    domainSourceId: String?,
    contextSourceId: String?
) : BaseNavigationEvent(
    screenSourceId,
    screenNavigationTracker,
    domainSourceId,
    contextSourceId
) {
    override fun getName(): String = "Tapped Invite Friends"
}
