/*
 * Fills a fixed row of avatar views from invite users, hides slots that have no user, and shows
 * the count label only when there are more users than slots.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.dto.invites.InviteUser

class AvatarBindingCoroutine(
    private val avatars: List<SimpleDraweeView>,
    private val users: List<InviteUser>,
    private val countView: TextView,
    private val names: List<String>,
    private val countText: String,
) {

    fun bind() {
        avatars.forEachIndexed { index, avatarView ->
            ImageLoader.load(avatarView, names.getOrNull(index))
            // getOrNull turns slots past the end of the user list into null. For example, 2 users
            // and 3 slots leave slot 2 hidden.
            val user = users.getOrNull(index)
            avatarView.contentDescription = user?.userName

            ViewHelper.setVisible(avatarView, user != null)
        }

        // When there are more users than avatar slots, the last slot
        // is used to show the overflow
        val hasOverflow = users.size > avatars.size
        countView.text = countText
        ViewHelper.setVisible(countView, hasOverflow)

        if (hasOverflow) {
            ViewHelper.showOverflow(avatars.last())
        }
    }
}
