/*
 * A RecyclerView view holder for a content card that looks up an optional unread bar, pinned icon
 * and action hint, and shows or hides each one. The constructor sets the unread bar's first state,
 * and the setters change each view afterwards. Visibility 0 is View.VISIBLE and 8 is View.GONE.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.R

open class ContentCardViewHolder(view: View, isUnread: Boolean) : RecyclerView.ViewHolder(view) {
    /**
     * A lookup gives null when the layout lacks that view, so every later access is a safe call
     * that does nothing in that case.
     */
    private val unreadBar: View? = view.findViewById(R.id.com_braze_content_cards_unread_bar)
    private val pinnedIcon: ImageView? = view.findViewById(R.id.com_braze_content_cards_pinned_icon)
    private val actionHint: TextView? = view.findViewById(R.id.com_braze_content_cards_action_hint)

    init {
        if (isUnread) {
            unreadBar?.visibility = 0
            // The background is assigned only on the unread path, and setUnreadVisible changes
            // visibility alone.
            unreadBar?.background = view.context.resources.getDrawable(R.drawable.com_braze_content_cards_unread_bar_background)
        } else {
            unreadBar?.visibility = 8
        }
    }

    fun setPinned(visible: Boolean) {
        pinnedIcon?.visibility = if (visible) 0 else 8
    }

    fun setUnreadVisible(visible: Boolean) {
        unreadBar?.visibility = if (visible) 0 else 8
    }

    fun setActionHintVisible(visible: Boolean) {
        actionHint?.visibility = if (visible) 0 else 8
    }

    fun setActionHintText(text: String) {
        actionHint?.text = text
    }
}
