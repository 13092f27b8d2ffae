/*
 * Binds one HighFiveUser into a HighFiveUserView for an Epoxy list, using the user's id as the
 * model id, and detaches both click listeners when the view is unbound.
 */
package o

import android.view.View
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.core.highfive.epoxy.HighFiveUserView

class HighFiveUserModel(
    private val user: HighFiveUser,
    private val onFollowStatusChangeClick: View.OnClickListener?,
    private val onClick: View.OnClickListener?
) : BaseEpoxyModel<HighFiveUserView>(user.id) {
    private val users = arrayOf(user)

    override val modelData: Array<HighFiveUser>
        get() = users

    override fun bind(view: HighFiveUserView) {
        view.apply {
            username = user.username
            // A null location, tag or image URL is shown as an empty string.
            userLocation = user.location.orEmpty()
            hashtag = user.primaryTag.orEmpty()
            profileImageUrl = user.imageURL.orEmpty()
            followStatus = user.followStatus
            onFollowStatusChangeClickListener = onFollowStatusChangeClick
            setOnClickListener(onClick)
        }
    }

    /**
     * Only the listeners are cleared here; the text and image fields stay until the next bind
     * overwrites them.
     */
    override fun unbind(view: HighFiveUserView) {
        view.apply {
            onFollowStatusChangeClickListener = null
            setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_high_five_user_item
}
