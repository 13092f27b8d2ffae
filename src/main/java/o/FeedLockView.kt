/*
 * Binds two Button views by layout id through the delegated view finder. Callers can attach a
 * click listener to either button and toggle the visibility of the invite-friends one.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class FeedLockView @Injectable constructor() : BindingBase() {
    private val findMembersButton by getDelegatedViewFinder()
        .bindView(R.id.feed_lock_find_members, Button::class)
    private val inviteFriendsButton by getDelegatedViewFinder()
        .bindView(R.id.feed_lock_invite_friends, Button::class)

    fun applyShown(shown: Boolean) {
        // Only the invite-friends button is affected; the find-members button keeps whatever
        // visibility it has.
        ViewUtils.setShown(inviteFriendsButton, shown)
    }

    fun setFindMembersClickListener(listener: View.OnClickListener) {
        findMembersButton.setOnClickListener(listener)
    }

    fun setInviteFriendsClickListener(listener: View.OnClickListener) {
        inviteFriendsButton.setOnClickListener(listener)
    }
}
