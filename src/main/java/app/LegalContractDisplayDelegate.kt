/*
 * Shows a titled web page in a WebView, with a loading indicator, a fade-in and an error overlay
 * with a try-again button. setValues must run before onViewsBound, because the lateinit title and
 * url are read there. onViewsBound installs a WebViewClient whose callbacks hide the indicator,
 * fade the page in, track the load and bring up the error overlay. It also builds an
 * ErrorController whose try-again action reloads the same url.
 */
package app

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import o.BoundViews

class LegalContractDisplayDelegate @InjectConstructor constructor(
    private val viewFader: ViewFader,
    private val viewHost: ViewHost,
    private val dialog: EventTracker
) : BaseScheduleDelegate() {

    private lateinit var title: String
    private lateinit var url: String
    private var trackingId: String? = null
    private lateinit var controller: ErrorController

    private val titleTextView: TextView by getDelegatedViewFinder().bindView(R.id.legal_contract_display_title, TextView::class)
    private val webView: WebView by getDelegatedViewFinder().bindView(R.id.legal_contract_display_webview, WebView::class)
    private val loadingIndicator: View by getDelegatedViewFinder().bindView(R.id.legal_contract_loading_indicator, View::class)
    private val errorOverlay: View by getDelegatedViewFinder().bindView(R.id.legal_contract_generic_error_overlay, View::class)
    private val errorTryAgainButton: View by getDelegatedViewFinder().bindView(R.id.legal_contract_generic_error_try_again_button, View::class)

    override fun onViewsBound(views: BoundViews) {
        titleTextView.text = title
        webView.setBackgroundColor(viewHost.getColor(R.color.legal_accept_terms_background_color))
        // The page stays invisible until onPageFinished fades it in.
        webView.alpha = 0f
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // A blank page start counts as a failure and shows the error overlay.
                if (url == "about:blank") retry()
            }

            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                // Visibility of the delegate's own web view decides whether the loaded page fades in
                if (this@LegalContractDisplayDelegate.webView.visibility == View.VISIBLE) {
                    viewFader.fadeIn(webView, 300L)
                }
                // Runs on every finished load, including failed ones, so the indicator never stays
                // up after a load ends.
                loadingIndicator.visibility = View.GONE
                dialog.trackEvent(PageLoadEvent(title, trackingId))
            }

            // WebView reports this for every failed resource, not only the main page, so only
            // a failing main page brings up the error overlay.
            override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                super.onReceivedError(webView, request, error)
                if (request?.isForMainFrame == true) retry()
            }
        }
        // Assigned before the first load, so WebViewClient callbacks that reach retry() find the
        // lateinit controller set.
        controller = ErrorController(webView, errorOverlay, errorTryAgainButton) {
            loadUrl(url)
        }
        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        webView.loadUrl(url)
        // Shown again on every reload from the try-again action, and hidden by onPageFinished.
        loadingIndicator.visibility = View.VISIBLE
    }

    private fun retry() {
        controller.showError()
    }

    /**
     * Must be called before the views are bound, or reading title or url throws
     * UninitializedPropertyAccessException.
     */
    fun setValues(title: String, url: String, trackingId: String?) {
        this.title = title
        this.url = url
        this.trackingId = trackingId
    }
}
