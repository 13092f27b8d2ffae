/*
 * Inflates the slideup layout and fills it from a slideup in-app message, or returns null when the
 * device is not in touch mode. createMessageView always takes this slideup path. The message is
 * cast to its slideup and image-bearing forms. A non-empty image URL is handed to the SDK's image
 * loader for the message's image view. Colours, text, alignment, icon and chevron are then
 * applied, and the margins are reset last based on the image download result.
 */
package o

import android.app.Activity
import android.view.View
import com.appboy.ui.R
import com.braze.ui.inappmessage.views.InAppMessageBaseView
import com.braze.ui.inappmessage.views.InAppMessageSlideupView

class InAppMessageViewCreator : InAppMessageViewFactory {
    /**
     * Every message goes to the slideup path, so this returns null exactly when createSlideupView
     * does.
     */
    override fun createMessageView(context: Activity, inAppMessage: InAppMessage): View? {
        return createSlideupView(context, inAppMessage)
    }

    fun createSlideupView(context: Activity, inAppMessage: InAppMessage): InAppMessageSlideupView? {
        val inflatedView = context.layoutInflater.inflate(R.layout.com_braze_inappmessage_slideup, null) as InAppMessageSlideupView
        // A slideup needs touch interaction, so it is not shown outside touch mode
        if (TouchModeChecker.isDeviceNotInTouchMode(inflatedView)) {
            with(SdkLogger) {
                // The warning text comes from TouchModeWarningProvider, and returning null right
                // after means the caller receives no view.
                this@InAppMessageViewCreator.log(SdkLogger.Priority.W, message = TouchModeWarningProvider)
            }
            return null
        }
        // From here the message is smart-cast to SlideupInAppMessage, and any other message type
        // throws ClassCastException.
        inAppMessage as SlideupInAppMessage
        val applicationContext = context.applicationContext
        inflatedView.applyInAppMessageParameters(inAppMessage)
        // A second cast to MessageWithImage is needed to get the image URL.
        val imageUrl = InAppMessageBaseView.getAppropriateImageUrl(inAppMessage as MessageWithImage)
        // A null or empty URL skips image loading entirely.
        if (!imageUrl.isNullOrEmpty()) {
            val sdkCompanion = MessagingSdk.Companion
            sdkCompanion.getInstance(applicationContext).imageLoader.renderUrlIntoView(applicationContext, inAppMessage, imageUrl, inflatedView.messageImageView, ImageViewBounds.IN_APP_MESSAGE_SLIDEUP)
        }
        inflatedView.setMessageBackgroundColor(inAppMessage.backgroundColor)
        inflatedView.setMessage(inAppMessage.message)
        inflatedView.setMessageTextColor(inAppMessage.messageTextColor)
        inflatedView.setMessageTextAlign(inAppMessage.messageTextAlign)
        inflatedView.setMessageIcon(inAppMessage.icon, inAppMessage.iconColor, inAppMessage.iconBackgroundColor)
        inflatedView.setMessageChevron(inAppMessage.chevronColor, inAppMessage.clickAction)
        // Called after the image request, so it reads imageDownloadSuccessful as it stands at that
        // moment.
        inflatedView.resetMessageMargins(inAppMessage.imageDownloadSuccessful)
        return inflatedView
    }
}
