/*
 * Serves as the WebViewClient for a Compose web view: it signals when a committed page becomes
 * visible, turns main-frame load and HTTP failures into WebViewLoadError values for onErrorResult,
 * and keeps link navigation inside the same WebView. Both error paths share one rule: they report
 * only when the request is for the main frame or is null.
 */
package com.calmevan.digital.compose.components.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ComposeWebViewClient(
    private val onPageVisible: () -> Unit,
    private val onErrorResult: (WebViewLoadError) -> Unit
) : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        onPageVisible()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Only a request known to be a subresource returns here; a null request falls through and
        // is reported.
        if (request?.isForMainFrame == false) return

        // A null error still produces a report, so each main-frame onReceivedError gives exactly
        // one callback.
        val webError = if (error != null) {
            WebViewException(
                message = error.description.toString(),
                errorCode = error.errorCode
            )
        } else {
            WebViewException(
                message = "Unknown WebView error",
                errorCode = WebViewException.NO_ERROR_CODE
            )
        }

        WebViewLoadError.ReceivedError(webError).let(onErrorResult)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == false) return

        val httpError = if (errorResponse != null) {
            // A 404 with reason "Not Found" gives the message "HTTP Error 404: Not Found".
            WebViewException(
                message = "HTTP Error ${errorResponse.statusCode}: ${errorResponse.reasonPhrase}",
                errorCode = errorResponse.statusCode
            )
        } else {
            WebViewException(
                message = "Unknown HTTP error",
                errorCode = WebViewException.NO_ERROR_CODE
            )
        }

        WebViewLoadError.HttpError(httpError).let(onErrorResult)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean = request?.let {
        // Returning true tells the WebView the client took the URL, which is then loaded in this
        // same view; a null request returns false and leaves loading to the WebView.
        view?.loadUrl(request.url.toString())
        true
    } ?: false
}
