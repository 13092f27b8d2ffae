/*
 * Exposes the feed lock screen's find-members and invite-friends buttons to a host. The host sets
 * their click listeners and decides whether invite-friends is shown.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

internal class FeedLockButtons @InjectConstructor constructor() : BaseViewDelegate() {

    private val findMembersButton by views()
        .bind(FeedR.id.feed_lock_find_members, Button::class)
    private val inviteFriendsButton by views()
        .bind(FeedR.id.feed_lock_invite_friends, Button::class)

    fun setOnFindMembersClickListener(listener: View.OnClickListener) {
        findMembersButton.setOnClickListener(listener)
    }

    fun setOnInviteFriendsClickListener(listener: View.OnClickListener) {
        inviteFriendsButton.setOnClickListener(listener)
    }

    /**
     * Only the invite-friends button can be hidden, since find-members has no visibility setter
     * here.
     */
    fun setInviteFriendsVisible(visible: Boolean) {
        inviteFriendsButton.setShown(visible)
    }
}
