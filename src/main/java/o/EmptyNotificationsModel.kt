package o

import android.content.Context
import android.view.View
import com.calmevan.useractivityfeed.core.notifications.epoxy.emptynotifications.EmptyNotificationsView

/**
 * Model for the empty notifications view; its buttons are styled by whether the profile is private.
 */
class EmptyNotificationsModel(
	key: String,
	private val isPrivate: Boolean,
	private val backClickListener: View.OnClickListener?,
	private val privacyClickListener: View.OnClickListener?
) : KeyedItemModel(key) {

	// Forwards to the typed overload.
	override fun bind(view: Any) {
		// The cast throws ClassCastException if the view is not an EmptyNotificationsView.
		bind(view as EmptyNotificationsView)
	}

	/**
	 * Builds the view instance.
	 */
	override fun createView(context: Context): View {
		return buildView(context)
	}

	// Forwards to the typed overload.
	override fun unbind(view: Any) {
		unbind(view as EmptyNotificationsView)
	}

	override fun getLayoutId() = R.layout.view_empty_notifications

	override val viewType: Int = -1

	/**
	 * Only key and isPrivate are listed here. The click listeners are not among the content keys.
	 */
	override val contentKeys: Array<Any> = arrayOf(key, isPrivate)

	/**
	 * Sets the click listeners and the privacy-dependent visibility and button styling.
	 */
	fun bind(view: EmptyNotificationsView) {
		view.setBackToFeedClickListener(backClickListener)

		view.setViewPrivacySettingsClickListener(privacyClickListener)

		// The privacy button and the description show only when the profile is not private.
		view.setViewPrivacySettingsButtonVisibility(!isPrivate)

		view.setEmptyFeedPrivacyDescriptionVisibility(!isPrivate)

		// Both branches set the back button's background, so a reused view never keeps the other
		// state's styling. The privacy button is restyled only when it is visible.
		if (isPrivate) view.setBackToFeedButtonBackground(R.drawable.activity_feed_empty_notifications_slate_button, CommonR.color.white)
		else {
			view.setViewPrivacySettingsButtonBackground(R.drawable.activity_feed_empty_notifications_slate_button)
			view.setBackToFeedButtonBackground(
				R.drawable.activity_feed_empty_notifications_white_button, CommonR.color.slate_2
			)

		}
	}

	fun unbind(view: EmptyNotificationsView) {
		// Clearing both listeners stops the view from calling this model's handlers after unbind.
		view.setBackToFeedClickListener(null)
		view.setViewPrivacySettingsClickListener(null)
	}

	fun buildView(context: Context) = EmptyNotificationsView(context)

}
