/*
 * Builds the modal view for an in-app message. createView requires a non-null message and passes
 * it to createInAppMessageView. That method picks a graphic-only or a full layout from the
 * message's image style and inflates it. It then applies the message parameters, starts an image
 * load when there is a URL, and sets colors, buttons and, for non-graphic messages, the text,
 * header, icon and margins. A click on the frame can mark the shared message manager as dismissed,
 * and directional navigation is set up last from the button count.
 */
package o

import android.app.Activity
import android.view.View
import com.appboy.ui.R
import com.braze.ui.inappmessage.views.InAppMessageBaseView
import com.braze.ui.inappmessage.views.InAppMessageImageView
import com.braze.ui.inappmessage.views.InAppMessageModalView

class InAppModalViewCreator : InAppMessageViewFactory {
    override fun createView(activity: Activity, inAppMessage: IInAppMessage?): View {
        // The !! throws NullPointerException when a null message is passed, so callers must always
        // supply one.
        return createInAppMessageView(activity, inAppMessage!!)
    }

    /**
     * Creates an in-app message modal view for the given in-app message.
     *
     * @param activity      activity to which the message belongs
     * @param inAppMessage an instance of the message that will be bound to this view
     */
    fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): InAppMessageModalView {
        val applicationContext = activity.applicationContext
        // Throws ClassCastException unless the message is a BrazeInAppMessage, and it must also be
        // an InAppMessageWithImage for the image URL lookup below.
        val brazeInAppMessage = inAppMessage as BrazeInAppMessage
        // A GRAPHIC image style selects the image-only layout and skips all the text, header and
        // icon setup further down.
        val displayImageOnly = brazeInAppMessage.imageStyle == ImageStyle.GRAPHIC
        val modalView = inflateModalView(activity, displayImageOnly)
        modalView.applyInAppMessageParameters(applicationContext, brazeInAppMessage)
        val imageUrl = InAppMessageBaseView.getAppropriateImageUrl(brazeInAppMessage as InAppMessageWithImage)
        // When the URL is null or empty, no loader is created and the image view keeps its
        // inflated content.
        if (!imageUrl.isNullOrEmpty()) {
            val imageLoader = ImageLoaderProvider
                .forContext(applicationContext)
                .createLoader()
            imageLoader.loadImage(
                applicationContext,
                inAppMessage,
                imageUrl,
                modalView.messageImageView,
                ImageTarget.IN_APP_MESSAGE_MODAL
            )
        }

        // Set on-click listeners for views.
        modalView.frameView.setOnClickListener { view ->
            if (InAppMessageManager.getInstance().shouldDismissOnFrameClick()) {
                with(MessageLogger) {
                    this@InAppModalViewCreator.brazelog(MessageLogger.Priority.I) { "Dismissing modal after frame click" }
                }
                // This runs only when the manager's shouldDismissOnFrameClick returns true;
                // otherwise the frame click changes nothing.
                InAppMessageManager.getInstance().isDismissed = true
            }
        }
        modalView.setMessageBackgroundColor(inAppMessage.backgroundColor)
        modalView.setFrameColor(brazeInAppMessage.frameColor)
        modalView.setMessageButtons(brazeInAppMessage.messageButtons)
        modalView.setMessageCloseButtonColor(brazeInAppMessage.closeButtonColor)
        // For non-graphic messages only, the image view is also given the fixed
        // MODAL_IMAGE_ASPECT_RATIO.
        if (!displayImageOnly) {
            modalView.setMessage(inAppMessage.message)
            modalView.setMessageTextColor(inAppMessage.messageTextColor)
            modalView.setMessageHeaderText(brazeInAppMessage.headerText)
            modalView.setMessageHeaderTextColor(brazeInAppMessage.headerTextColor)
            modalView.setMessageIcon(inAppMessage.icon, inAppMessage.iconColor, inAppMessage.iconBackgroundColor)
            modalView.setMessageHeaderTextAlignment(brazeInAppMessage.headerTextAlignment)
            modalView.setMessageTextAlign(brazeInAppMessage.textAlign)
            modalView.resetMessageMargins(brazeInAppMessage.messageMargin)
            (modalView.messageImageView as InAppMessageImageView).setAspectRatio(MODAL_IMAGE_ASPECT_RATIO)
        }
        // The close button view is passed back in so its touch area can be enlarged.
        modalView.setLargerCloseButtonClickArea(modalView.messageCloseButtonView)
        // This uses the number of message buttons, so it runs after setMessageButtons has set
        // them.
        modalView.setupDirectionalNavigation(brazeInAppMessage.messageButtons.size)
        return modalView
    }

    /**
     * Gets an inflated in-app message modal view.
     *
     * @param activity   activity to which the message belongs
     * @param graphicMessage If true, the graphic-only modal layout is inflated
     */
    private fun inflateModalView(activity: Activity, graphicMessage: Boolean): InAppMessageModalView {
        // The two branches differ only in the layout resource, and each result is cast to
        // InAppMessageModalView.
        return if (graphicMessage) {
            activity.layoutInflater.inflate(R.layout.com_braze_inappmessage_modal_graphic, null) as InAppMessageModalView
        } else {
            activity.layoutInflater.inflate(R.layout.com_braze_inappmessage_modal, null) as InAppMessageModalView
        }
    }

    companion object {
        private const val MODAL_IMAGE_ASPECT_RATIO = 2.9f
    }
}
