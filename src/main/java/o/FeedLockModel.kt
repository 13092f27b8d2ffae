/*
 * Describes a feed lock list item that creates a FeedLockView, sets its two click listeners and
 * invite button visibility on bind, and clears the listeners on unbind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.useractivityfeed.core.epoxy.feedlock.FeedLockView

class FeedLockModel(
    id: String,
    private val showInviteButton: Boolean,
    private val onFindMembersClick: View.OnClickListener?,
    private val onInviteFriendsClick: View.OnClickListener?
) : ViewItemModel<Any>(id) {

    private val typeId = -1
    /**
     * Only the id and the invite-button flag are listed here; the two click listeners are not
     * among these arguments.
     */
    private val args = arrayOf<Any?>(id, showInviteButton)

    override fun layoutRes(): Int = FeedResources.layout.view_feed_lock

    override fun viewTypeId(): Int = typeId

    override fun contentArgs(): Array<Any?> = args

    override fun createView(context: Context): View = buildFeedLock(context)

    override fun unbind(view: Any) {
        // The view must be a FeedLockView, or the cast throws ClassCastException.
        unbindFeedLock(view as FeedLockView)
    }

    override fun bind(view: Any) {
        bindFeedLock(view as FeedLockView)
    }

    fun buildFeedLock(context: Context): FeedLockView = FeedLockView(context)

    fun bindFeedLock(feedLock: FeedLockView) {
        feedLock.setFindMembersOnClickListener(onFindMembersClick)
        feedLock.setInviteFriendsOnClickListener(onInviteFriendsClick)
        feedLock.setInviteFriendsButtonVisibility(showInviteButton)
    }

    /**
     * Visibility stays as set on bind; only the listeners are set to null, so the view drops its
     * references to them.
     */
    fun unbindFeedLock(feedLock: FeedLockView) {
        feedLock.setFindMembersOnClickListener(null)
        feedLock.setInviteFriendsOnClickListener(null)
    }
}
