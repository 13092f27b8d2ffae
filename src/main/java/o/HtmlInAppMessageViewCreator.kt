/*
 * Turns an HTML in-app message into an inflated InAppMessageHtmlView for the given activity, or
 * returns null when configuration requires touch mode and the new view is not in it. Otherwise the
 * view gets the message's HTML, a web view client built with the listener passed at construction,
 * and a JavaScript bridge object.
 */
package o

import android.app.Activity
import com.appboy.ui.R
import com.braze.ui.inappmessage.utils.InAppMessageWebViewClient
import com.braze.ui.inappmessage.views.InAppMessageHtmlView

class HtmlInAppMessageViewCreator(

    private val listener: MessageWebViewListener

) : MessageViewFactory {

    override fun createView(
        activity: Activity,
        inAppMessage: InAppMessage
    ): InAppMessageHtmlView? {
        /**
         * This implementation requires the use of a [HtmlMessageBase] object.
         *
         * @param activity The current instance of [Activity] class.
         * @param inAppMessage The current in-app message object.*/
        val applicationContext = activity.applicationContext

        val layoutInflator = activity.layoutInflater

        val inAppMessageHtmlView =
            layoutInflator.inflate(R.layout.com_braze_inappmessage_html, null) as InAppMessageHtmlView

        if (ConfigurationProvider(applicationContext)
                .isTouchModeRequiredForHtmlInAppMessages() &&
            TouchModeUtils.isNotInTouchMode(inAppMessageHtmlView)
        ) {
            Logger.log(this, Logger.Priority.W, null, false, TouchModeMessage)
            return null
        }

        // Both this cast and the HtmlMessage cast below throw ClassCastException for other message
        // types, but only after the touch-mode check has passed.
        val htmlMessage = inAppMessage as HtmlMessageBase

        val proxy = JavascriptBridge(applicationContext, htmlMessage as HtmlMessage)

        inAppMessageHtmlView.setWebViewContent(htmlMessage.htmlContent())
        inAppMessageHtmlView.setInAppMessageWebViewClient(
            InAppMessageWebViewClient(
                activity.applicationContext,
                htmlMessage as InAppMessage,
                listener
            )
        )
        // The bridge object becomes a page-side JavaScript global named brazeInternalBridge.
        inAppMessageHtmlView.messageWebView.addJavascriptInterface(proxy, "brazeInternalBridge")

        return inAppMessageHtmlView
    }

}
