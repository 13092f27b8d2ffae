/*
 * Fills one notification row with a username, a profile image, an unread dot and a timestamp. Each
 * view is bound by id through viewBinder() and read through its delegate when a setter runs. Each
 * setter writes one value into one view.
 */
package o

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment
import org.joda.time.DateTime

class JsonAnyFormatVisitor @Injected constructor(
    private val timeFormatter: TimeFormatter
) : BaseSerializer() {

    private val usernameDelegate = viewBinder().bind(
        R.id.notification_item_username, TextView::class)

    private val profileDelegate = viewBinder().bind(
        R.id.notification_item_profile_image, SimpleDraweeView::class)

    private val redDotDelegate = viewBinder().bind(
        R.id.notification_red_dot, View::class)

    private val timestampDelegate = viewBinder().bind(
        R.id.notification_timestamp, TextView::class)

    private val usernameView: TextView by usernameDelegate
    private val profileView: SimpleDraweeView by profileDelegate
    private val unreadRedDotView: View by redDotDelegate
    private val timestampView: TextView by timestampDelegate

    fun setUsername(username: String) {
        usernameView.text = username
    }

    fun setProfileImage(imageUrl: String) {
        profileView.setImageURI(imageUrl)
    }

    /**
     * The flag is inverted, so the dot is visible only while the notification is unread.
     */
    fun setUnreadRedDot(isRead: Boolean) {
        ViewVisibility.set(unreadRedDotView, !isRead)
    }

    fun setTimestamp(timestamp: DateTime) {
        // The text is formatted against the current time when this is called, so it stays fixed
        // until setTimestamp runs again.
        timestampView.text = timeFormatter.format(timestamp, DateTime.now())
    }

    class Base : DelegateHolder<UserActivityFeedNotificationsFragment> {
        companion object {
            /**
             * Injects the delegate into the fragment.
             */
            @JvmStatic
            fun injectDelegate(fragment: UserActivityFeedNotificationsFragment, delegate: FragmentDelegate) {
                // Stores the given delegate on the fragment's delegate property.
                fragment.delegate = delegate
            }
        }
    }
}
