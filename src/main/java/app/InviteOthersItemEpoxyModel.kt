/*
 * Epoxy list item that inflates the invite-others layout and makes its whole root view fire the
 * supplied click listener.
 */
package app

import android.view.View
import android.view.ViewGroup

class InviteOthersItemEpoxyModel(
    private val clickListener: View.OnClickListener
) : ItemEpoxyModel<ViewGroup>("InviteOthersItemEpoxyModel") {

    override fun bind(view: ViewGroup) {
        view.setOnClickListener(clickListener)
    }

    override fun getLayoutRes(): Int = InviteResourceIds.layout.invite_others_item_view
}
