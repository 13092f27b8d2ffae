/*
 * Drives the contract screen's loading and error states from WebView events, reading views and
 * analytics details from the owner delegate. On a finished page it passes the WebView to
 * fadeView.fadeOut with 300L when the content view is visible, hides the loading view and tracks
 * an event with the contract name and, through putPropertyIfNotNull, the source name. A page start
 * at about:blank or a main-frame load error calls showError on the owner.
 */
package com.calmevan.legal.digital.contractdisplayfragment

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import analytics.AnalyticsEvent
import common.AnalyticsEventImpl
import common.ContractDisplayFragmentDelegate

class ContractDisplayWebViewClient(
    private val owner: ContractDisplayFragmentDelegate,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        with(owner) {
            if (contentView().visibility == View.VISIBLE) {
                fadeView.fadeOut(view, 300L)
            }
            // The loading view is hidden on every finished page, even when no fade runs.
            loadingView.visibility = View.GONE

            val event: AnalyticsEvent = AnalyticsEventImpl().apply {
                putProperty("Terms", contractName)
                putPropertyIfNotNull("Source", sourceName)
            }
            analyticsTracker.trackEvent(event)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A blank page is treated as a failed load
        if (url == ABOUT_BLANK) owner.showError()
    }

    /**
     * WebView reports failures of sub-resources here too, so only a failed main page shows the
     * error state.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) owner.showError()
    }

    private companion object Strings {
        const val ABOUT_BLANK = "about:blank"
    }
}
