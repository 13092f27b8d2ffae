/*
 * Fills in the empty-state footer of a follow list: it sets the title text for the follow
 * direction and shows the body and the guest-pass button. For the following list it also shows the
 * find-members button. The views are bound lazily through viewBinder delegates, and bind only ever
 * makes views visible, never hides them.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import app.setTopMargin
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class FollowFooter @Inject constructor(private val strings: StringProvider) : ViewHolderBase() {

    private val noMembersTitle: TextView
            by viewBinder().bind(R.id.no_members_title, TextView::class)
    private val noMembersBody: TextView
            by viewBinder().bind(R.id.no_members_body, TextView::class)
    private val findMembersButton: Button
            by viewBinder().bind(R.id.find_members_cta, Button::class)
    private val guestPassButton: Button
            by viewBinder().bind(R.id.guest_pass_cta, Button::class)

    fun bind(
        canRedeemGuestPass: Boolean,
        onGuestPassClick: View.OnClickListener,
        onFindMembersClick: View.OnClickListener,
        followState: FollowState
    ) {

        // When canRedeemGuestPass is false, nothing is touched, so the views keep whatever text
        // and visibility the layout or an earlier bind gave them.
        if (canRedeemGuestPass) {
            if (followState == FollowState.FOLLOWER) {
                noMembersTitle.text = strings.getString(R.string.no_followers_title)
            } else if (followState == FollowState.FOLLOWING) {
                noMembersTitle.text = strings.getString(R.string.no_following_title)
                // Only the FOLLOWING branch adds this top margin and shows find-members; toInt
                // truncates the dimension, so a 16.5 px value becomes 16.
                guestPassButton.setTopMargin(strings.getDimension(UiR.dimen.medium_16dp).toInt())
                findMembersButton.setOnClickListener(onFindMembersClick)
                findMembersButton.setVisibility(View.VISIBLE)
            }
            // These run for every follow state, including states other than FOLLOWER and
            // FOLLOWING, whose title text is left as it was.
            noMembersBody.setVisibility(View.VISIBLE)
            guestPassButton.setVisibility(View.VISIBLE)
            guestPassButton.setOnClickListener(onGuestPassClick)
        }
    }
}
