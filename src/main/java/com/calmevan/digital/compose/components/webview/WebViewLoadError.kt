package com.calmevan.digital.compose.components.webview

/** What ComposeWebViewClient reports when a page fails to load: a received or an HTTP error. */
internal sealed class WebViewLoadError {
    abstract val exception: WebViewException

    data class ReceivedError(override val exception: WebViewException) : WebViewLoadError()

    data class HttpError(override val exception: WebViewException) : WebViewLoadError()
}
