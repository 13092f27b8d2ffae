package o

import android.view.View
import javax.inject.Inject

/**
 * Delegate of the locked feed's content: the find-members and invite-friends buttons. The invite
 * button is hidden (gone) when it is not to be shown.
 */
class FeedLockViewDelegate @Inject constructor() : BaseViewDelegate() {
    private val findMembersButton by viewBinder().bindView(R.id.feed_lock_find_members, View::class)
    private val inviteFriendsButton by viewBinder().bindView(R.id.feed_lock_invite_friends, View::class)

    fun setFindMembersClickListener(listener: View.OnClickListener?) {
        findMembersButton.setOnClickListener(listener)
    }

    fun setInviteFriendsClickListener(listener: View.OnClickListener?) {
        inviteFriendsButton.setOnClickListener(listener)
    }

    fun setInviteButtonIsVisible(isVisible: Boolean) {
        inviteFriendsButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
