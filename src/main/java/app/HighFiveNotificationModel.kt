/*
 * Binds a high-five activity-feed notification to a NotificationItemView. The untyped bind and
 * unbind calls cast the view and hand it to the typed methods. The wrapped notification is the
 * only diff property.
 */
package app

import android.view.View
import com.calmevan.useractivityfeed.common.dto.notifications.UserActivityFeedNotification
import com.calmevan.useractivityfeed.core.notifications.epoxy.NotificationItemView

/**
 * The model id comes from the feed event id combined with the notifying user's id.
 */
class HighFiveNotificationModel(
    private val notification: UserActivityFeedNotification,
    private val clickListener: View.OnClickListener?,
) : BindableModel(notification.feedEventId + notification.user.id) {

    /**
     * This one-element array is built once and returned as the diff properties, so diffing
     * compares only this notification.
     */
    private val notificationArray = arrayOf(notification)

    override fun bind(itemView: Any) {
        bindView(itemView as NotificationItemView)
    }

    override fun unbind(itemView: Any) {
        unbindView(itemView as NotificationItemView)
    }

    override fun diffProperties(): Array<out Any> {
        return notifications()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_notification_item_view
    }

    fun bindView(notificationItemView: NotificationItemView) {
        notificationItemView.setUsername(this.notification.user.username)
        notificationItemView.setIsSeen(this.notification.isSeen)
        notificationItemView.setTimestamp(this.notification.highFivedAt)
        // A missing profile image URL is passed as an empty string.
        notificationItemView.setProfileImageUrl(this.notification.user.profileImageUrl ?: "")
        notificationItemView.setOnClickListener(this.clickListener)
    }

    fun unbindView(notificationItemView: NotificationItemView) {
        // Clearing the listener keeps a reused view from firing this model's click handler.
        notificationItemView.setOnClickListener(null)
    }

    protected fun notifications(): Array<UserActivityFeedNotification> {
        return this.notificationArray
    }
}
