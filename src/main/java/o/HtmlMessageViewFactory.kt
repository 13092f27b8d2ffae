/*
 * Inflates the full-screen HTML in-app message layout and fills it with the message's HTML, a web
 * view client and a JavaScript bridge. createView delegates to createHtmlFullView. That method
 * first checks touch mode, and stops with null when touch is required but the device is not in
 * touch mode. Otherwise it loads the content into the web view.
 */
package o

import android.app.Activity
import android.view.View
import com.appboy.ui.R
import com.braze.ui.inappmessage.utils.InAppMessageWebViewClient
import com.braze.ui.inappmessage.views.InAppMessageHtmlFullView
import o.Diagnostics.showTouchFallback

/**
 * Creates the full-screen HTML in-app message view.
 */
class HtmlMessageViewFactory(private val listener: WebViewClientListener) :
    ActivityViewFactory {

    override fun createView(activity: Activity, inAppMessage: InAppMessageData): View? = createHtmlFullView(activity, inAppMessage)

    fun createHtmlFullView(activity: Activity, inAppMessage: InAppMessageData): InAppMessageHtmlFullView? {
        // Passing a null root inflates the layout without attaching it, and the cast throws if the
        // layout's root is not an InAppMessageHtmlFullView.
        val htmlView = activity.layoutInflater.inflate(R.layout.com_braze_inappmessage_html_full, null) as InAppMessageHtmlFullView
        val applicationContext = activity.applicationContext
        // The message needs touch interaction, so it is not shown outside touch mode.
        if (TouchModeChecker(applicationContext).isTouchModeRequiredForHtmlInAppMessages() && isDeviceNotInTouchMode(htmlView)) {
            showTouchFallback(Diagnostics.TouchLevel.W) {
                "The device is not currently in touch mode. This message requires user touch interaction to display properly."
            }
            // Returning null here makes createView return null too, so no view is produced for
            // this message.
            return null
        }
        val htmlApplicationContext = activity.applicationContext
        // The cast throws ClassCastException for any message that is not an InAppMessageHtml, so
        // this factory only handles HTML messages.
        val widthFormat = inAppMessage as InAppMessageHtml
        val innerWidthFormat = BrazeInternalBridge(htmlApplicationContext, widthFormat)
        htmlView.setWebViewContent(inAppMessage.messageBody(), widthFormat.localAssetsDirectoryUrl())
        htmlView.setInAppMessageWebViewClient(InAppMessageWebViewClient(htmlApplicationContext, inAppMessage, listener))
        // Page script reaches the bridge object under the global name "brazeInternalBridge".
        htmlView.messageWebView.addJavascriptInterface(innerWidthFormat, "brazeInternalBridge")
        return htmlView
    }

}
