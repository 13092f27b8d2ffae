/*
 * Builds an empty-feed view and binds it to two optional click listeners and an invite-button
 * visibility flag; applyListeners sets all three on the view, while clearListeners detaches only
 * the two listeners.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.useractivityfeed.core.epoxy.emptyfeed.EmptyFeedView

class EmptyFeedModel(
    modelId: String,
    private val showInviteButton: Boolean,
    private val onFindMembersClick: View.OnClickListener?,
    private val onInviteFriendsClick: View.OnClickListener?
) : EmptyFeedModelBase(modelId) {

    override val defaultLayout: Int
        get() = R.layout.view_empty_feed

    override val spanSize: Int = -1

    /**
     * Holds only the id and invite flag, leaving out the listeners, so two models that differ only
     * in their listeners have equal saved state.
     */
    override val savedState: Array<Any> = arrayOf(modelId, showInviteButton)

    override fun newView(context: Context): EmptyFeedView = EmptyFeedView(context)

    override fun applyListeners(view: EmptyFeedView) {
        view.setFindMembersOnClickListener(onFindMembersClick)
        view.setInviteFriendsOnClickListener(onInviteFriendsClick)
        view.setInviteFriendsButtonVisibility(showInviteButton)
    }

    override fun clearListeners(view: EmptyFeedView) {
        view.setFindMembersOnClickListener(null)
        view.setInviteFriendsOnClickListener(null)
    }
}
