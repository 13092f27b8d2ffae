/*
 * Epoxy model for a single row whose binding attaches the supplied click listener to the whole
 * root view.
 */
package o

import android.view.View
import android.view.ViewGroup

class InviteOthersItemEpoxyModel(
    private val onPeopleTabFindFriendsClick: View.OnClickListener
) : BaseEpoxyModel<ViewGroup>("InviteOthersItemEpoxyModel") {
    override fun bind(rootView: ViewGroup) {
        bindClickListener(rootView)
    }

    override fun getDefaultLayout(): Int = R.id.invite_others_item_view

    fun bindClickListener(rootView: ViewGroup) {
        // Replaces any listener already on rootView, so repeated binds don't stack handlers.
        rootView.setOnClickListener(onPeopleTabFindFriendsClick)
    }
}
