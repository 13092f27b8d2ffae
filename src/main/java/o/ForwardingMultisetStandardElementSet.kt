/*
 * Builds the view for an HTML in-app message by inflating the HTML layout, loading the message's
 * HTML, and attaching a web view client that reports to the given listener plus a JavaScript
 * bridge.
 */
package o

import android.app.Activity
import android.view.View
import com.braze.ui.inappmessage.utils.InAppMessageWebViewClient
import com.braze.ui.inappmessage.views.InAppMessageHtmlView
import o.UNumbersKt.log

/**
 * Creates the view of an HTML in-app message.
 */
public class ForwardingMultisetStandardElementSet(
    private val webViewClientListener: EmptyCoroutineContext
) : InAppMessageViewProvider {
    fun createHtmlView(activity: Activity, inAppMessage: InAppMessageModel): InAppMessageHtmlView? {
        val applicationContext = activity.applicationContext
        val inAppMessageHtmlBaseView = activity.layoutInflater.inflate(com.appboy.ui.R.layout.com_braze_inappmessage_html, null) as InAppMessageHtmlView
        // Returns null after a warning when config requires touch mode and the inflated view finds
        // the device out of touch mode, before any content is loaded.
        if (InAppConfigProvider(applicationContext)
                .isTouchModeRequiredForHtmlInAppMessages() && TouchModeUtils.isDeviceNotInTouchMode(
                inAppMessageHtmlBaseView
            )
        ) {
            log(UNumbersKt.Priority.W, message = ForwardingMultisetStandardElementSet3)
            return null
        }

        // The cast assumes an HTML model; any other model type throws ClassCastException here.
        val mHtmlInAppMessage = inAppMessage as HtmlInAppMessageModel

        val jsonBridge = HtmlMessageJsBridge(
            applicationContext,
            inAppMessage
        )

        inAppMessageHtmlBaseView.setWebViewContent(mHtmlInAppMessage.htmlContent)
        inAppMessageHtmlBaseView.setInAppMessageWebViewClient(
            InAppMessageWebViewClient(
                activity.applicationContext,
                inAppMessage,
                webViewClientListener
            )
        )

        // Page scripts reach the bridge under the name brazeInternalBridge.
        inAppMessageHtmlBaseView.messageWebView.addJavascriptInterface(jsonBridge, "brazeInternalBridge")

        return inAppMessageHtmlBaseView
    }

    override fun createView(activity: Activity, inAppMessage: InAppMessageModel): View? {
        return createHtmlView(activity, inAppMessage)
    }
}
