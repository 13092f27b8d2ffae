/*
 * Fills an empty-list view with a title, body text and call-to-action buttons, choosing the title
 * and which buttons show from whether the list is followers or following.
 */
package o

import android.view.View
import android.widget.TextView
import carr.R
import com.calmevan.ui.digital.button.Button

class NoMembersView @InjectConstructor constructor(private val resources: ResourceResolver) : DelegatedViewHolder() {
    private val noMembersTitle: TextView by delegatedViewFinder.bind(R.id.no_members_title, TextView::class)
    private val noMembersBody: TextView by delegatedViewFinder.bind(R.id.no_members_body, TextView::class)
    private val findMembersButton: Button by delegatedViewFinder.bind(R.id.find_members_cta, Button::class)
    private val guestPassButton: Button by delegatedViewFinder.bind(R.id.guest_pass_cta, Button::class)

    fun bindState(
        visible: Boolean,
        guestPassClickListener: View.OnClickListener?,
        findMembersClickListener: View.OnClickListener?,
        state: FollowState
    ) {
        // When visible is false nothing is touched, so the views keep any text, visibility and
        // listeners set by an earlier call.
        if (visible) {
            when (state) {
                FollowState.FOLLOWER -> noMembersTitle.text = resources.getString(R.string.no_followers_title)
                // Only FOLLOWING shows the find-members button and adds a medium top margin to the
                // guest pass button.
                FollowState.FOLLOWING -> {
                    noMembersTitle.text = resources.getString(R.string.no_following_title)
                    guestPassButton.setTopMargin(resources.getDimension(productId.R.dimen.medium_16dp))
                    findMembersButton.setOnClickListener(findMembersClickListener)
                    findMembersButton.visibility = View.VISIBLE
                }
                else -> {}
            }

            noMembersBody.visibility = View.VISIBLE
            guestPassButton.visibility = View.VISIBLE
            guestPassButton.setOnClickListener(guestPassClickListener)
        }
    }
}
