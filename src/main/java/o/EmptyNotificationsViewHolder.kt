/*
 * Backs an empty-notifications screen, letting callers toggle a privacy description and a
 * privacy-settings button, restyle two buttons and attach their click handlers. Each view is
 * reached through a viewFinder delegate keyed by its resource id.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import common.resolveColor

class EmptyNotificationsViewHolder @InjectConstructor constructor(private val containerView: ViewContainer) : BaseViewHolder() {

    private val viewPrivacySettingsButton: Button by viewFinder()
        .bindView(R.id.empty_notifications_view_privacy_settings, Button::class)

    private val backToFeedButton: Button by viewFinder()
        .bindView(R.id.empty_feed_back_to_feed, Button::class)

    private val emptyFeedPrivacyDescription: View by viewFinder()
        .bindView(R.id.empty_notifications_desc, View::class)

    fun setViewPrivacySettingsVisible(visible: Boolean) {
        viewPrivacySettingsButton.setShown(visible)
    }

    fun setEmptyFeedPrivacyDescriptionVisible(visible: Boolean) {
        emptyFeedPrivacyDescription.setShown(visible)
    }

    fun setBackToFeedButtonStyle(background: Int, textColorResId: Int) {
        backToFeedButton.setCustomBackground(background)
        // The text color arrives as a resource id and is resolved through the root view's context,
        // while the background value is passed through unchanged.
        backToFeedButton.setTextColor(containerView.rootView.context.resolveColor(textColorResId))
    }

    fun setViewPrivacySettingsBackground(background: Int) {
        viewPrivacySettingsButton.setCustomBackground(background)
    }

    fun setOnViewPrivacySettingsClickListener(listener: View.OnClickListener?) {
        // A null listener still replaces any earlier handler, with one that does nothing;
        // otherwise the button itself is forwarded as the clicked view.
        viewPrivacySettingsButton.setOnClickListener {
            listener?.onClick(viewPrivacySettingsButton)
        }
    }

    fun setOnBackToFeedClickListener(listener: View.OnClickListener?) {
        // Same forwarding as the privacy-settings button, with a null listener again clearing the
        // effect.
        backToFeedButton.setOnClickListener {
            listener?.onClick(backToFeedButton)
        }
    }
}
