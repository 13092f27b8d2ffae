/*
 * Runs an in-app sign-in WebView. Any navigation whose URL contains the redirect URL goes to the
 * activity and is not loaded. Every other navigation goes to the activity's external browser
 * launcher, and its result decides whether the WebView still loads the page. When a page starts,
 * the progress bar is reset and shown and the toolbar shows the page host. When it finishes, the
 * bar is hidden.
 */
package com.calmevan.callisto.integrations.common.authentication.inappauth

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import o.AppLogger
import o.ViewVisibility

class InAppAuthWebViewClient(
    private val progressIndicator: LinearProgressIndicator,
    private val toolbar: Toolbar,
    private val redirectUrl: String,
    private val activity: InAppAuthActivity
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // this callback indicates that the engine is trying to load a new URL
        if (request.url.toString().contains(redirectUrl)) {
            activity.handleRedirect(request.url.toString(), redirectUrl)
            // Returning true stops the WebView from loading the redirect itself.
            return true
        }

        // intercept third-party redirects
        return activity.externalBrowserLauncher.open(request.url.toString())
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        ViewVisibility.hide(progressIndicator)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Resetting to 0 keeps the bar from showing the previous page's progress.
        progressIndicator.progress = 0
        ViewVisibility.show(progressIndicator)
        try {
            // If this throws NullPointerException, the failure is logged and the title falls back
            // to the raw URL.
            toolbar.title = Uri.parse(url).host.toString()
        } catch (ne: NullPointerException) {
            AppLogger.log("onPageStarted can't convert url to uri: $ne")
            toolbar.title = url
        }
    }
}
