/*
 * Fills a notification-permission prompt view from resource IDs and logs one analytics event per
 * fill. bind resolves the title and optional subtitle through the string resolver, then sets the
 * button text, image and both click callbacks. It hands the resolved title to reportBinding, which
 * picks a button label from the prompt type and notification state and sends both to the tracker.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import o.ViewDelegate

public class NotificationsPermissionsRequestDelegate @InjectConstructor constructor(private val stringSource: StringResolver, private val listener: AnalyticsTracker) : ViewDelegate() {
 private val titleTextView: TextView by viewBinder().bindView(R.id.notification_permissions_title, TextView::class)
 private val subtitleTextView: TextView by viewBinder().bindView(R.id.notification_permissions_subtitle, TextView::class)
 private val actionButton: Button by viewBinder().bindView(R.id.notification_permissions_action_button, Button::class)
 private val dismissButton: TextView by viewBinder().bindView(R.id.notification_permissions_dismiss, TextView::class)
 private val image: ImageView by viewBinder().bindView(R.id.notification_permissions_request_image, ImageView::class)

 public fun bind(titleRes: Int, subtitleRes: Int?, actionTextRes: Int, imageRes: Int, notificationsTurnedOff: Boolean, notificationOption: NotificationPromptType, onActionClick: Function0<Unit>, onDismissClick: Function0<Unit>) {
  val title = stringSource.getString(titleRes)
  titleTextView.text = title
  // A null subtitleRes leaves the subtitle view's current text unchanged.
  if (subtitleRes != null) {
   val subtitle = stringSource.getString(subtitleRes)
   subtitleTextView.text = subtitle
  }
  actionButton.setText(actionTextRes)
  image.setImageResourceIfChanged(imageRes)
  actionButton.setOnClickListener { onActionClick.invoke() }
  dismissButton.setOnClickListener { onDismissClick.invoke() }
  // Runs after the views are filled and passes the resolved title string, not its resource ID.
  reportBinding(title, notificationOption, notificationsTurnedOff)
 }

 /**
  * The label is chosen here, independent of actionTextRes. NOTIFICATIONS_INCOMPLETE_CLASS is
  * checked first, so that type with notificationsTurnedOff true still reports "Set a Reminder".
  */
 private fun reportBinding(title: String, notificationOption: NotificationPromptType, notificationsTurnedOff: Boolean) {
  // Label of the action button shown for this prompt
  val buttonText = if (notificationOption == NotificationPromptType.NOTIFICATIONS_INCOMPLETE_CLASS) {
   "Set a Reminder"
  } else if (notificationsTurnedOff) {
   "Turn on Notifications"
  } else {
   "Allow Notifications"
  }
  listener.trackEvent(NotificationPermissionsPromptEvent(notificationOption, title, buttonText))
 }
}
