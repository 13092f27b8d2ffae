/*
 * Notification row view that inflates view_notification_item into itself, injects a
 * NotificationItemDelegate and binds it to a MediaNotificationService wrapping this view; each
 * setter only forwards its value to the delegate.
 */
package com.calmevan.useractivityfeed.core.notifications.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import o.MediaNotificationService
import app.NotificationItemDelegate
import app.R
import common.ViewInjector
import javax.inject.Inject
import org.joda.time.DateTime

class NotificationItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  ConstraintLayout(context, attrs, defStyle) {

  @Inject
  internal lateinit var delegate: NotificationItemDelegate

  init {
    inflate(context, R.layout.view_notification_item, this)
    // In edit mode injection is skipped, so delegate stays uninitialized and any setter would
    // throw.
    if (!isInEditMode) {
      ViewInjector.inject(this)
      delegate.bind(MediaNotificationService(this))
    }
  }

  fun setUsername(username: String) {
    delegate.setUsername(username)
  }
  fun setProfileImageUrl(url: String) {
    delegate.setProfileImageUrl(url)
  }
  fun setIsSeen(seen: Boolean) {
    delegate.setIsSeen(seen)
  }
  fun setTimestamp(timestamp: DateTime) {
    delegate.setTimestamp(timestamp)
  }
}
