/*
 * Shows a legal contract page in a WebView under a title, with a loading indicator and an error
 * overlay that offers a retry. setup must run before onBind, because onBind reads the lateinit
 * title and url. onBind installs a WebViewClient, builds the retry switcher, and then starts the
 * first load. loadContract shows the indicator, and onPageFinished hides it and records a viewed
 * event.
 */
package app

import o.RetryViewSwitcher
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

/**
 * The view to show a static HTML legal contract from a URL.
 */
class LegalContractView @Injectable constructor(
        private val fader: ViewFader,
        private val themeSource: ThemeSource,
        private val analytics: AnalyticsTracker
) : BaseView() {

    private lateinit var title: String
    private lateinit var url: String
    private var analyticsLabel: String? = null

    private val titleTextView: TextView by views().bind(R.id.legal_contract_display_title, TextView::class)
    private val webView: WebView by views().bind(R.id.legal_contract_display_webview, WebView::class)
    private val loadingIndicator : View by views().bind(R.id.legal_contract_loading_indicator, View::class)
    private val errorOverlay: View by views().bind(R.id.legal_contract_generic_error_overlay, View::class)
    private val errorTryAgainButton: View by views()
        .bind(R.id.legal_contract_generic_error_try_again_button, View::class)

    private lateinit var retryViewSwitcher: RetryViewSwitcher

    fun setup(title: String, url: String, analyticsLabel: String?) {
        this.title = title
        this.url = url
        this.analyticsLabel = analyticsLabel
    }

    override fun onBind(args: ViewArguments) {
        titleTextView.text = title

        webView.setBackgroundColor(themeSource.resolveColor(R.color.legal_accept_terms_background_color))

        // The WebView starts fully transparent, so nothing shows until onPageFinished fades it in
        // over 300 ms.
        webView.alpha = 0f
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A blank page resets the retry view switcher
                if (url == "about:blank") {
                    resetViewSwitcher()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The fade runs only if the WebView is visible; otherwise its alpha stays at 0.
                if (webView.visibility == View.VISIBLE) {
                    fader.fadeIn(view, 300)
                }
                loadingIndicator.visibility = View.GONE
                // This fires on every finished page, so each retry that completes records another
                // view.
                analytics.trackEvent(ContractViewedEvent(title, analyticsLabel))
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Failures of subresources such as images are ignored; only a main-frame error
                // resets the switcher.
                if (request?.isForMainFrame == true) resetViewSwitcher()
            }
        }

        // This is assigned before the first load below, so the client's callbacks that call
        // resetViewSwitcher find it initialized. Its retry action reloads the same url.
        retryViewSwitcher = RetryViewSwitcher(
                webView,
                errorOverlay,
                errorTryAgainButton,
                {
                    loadContract(url)
                }
        )

        loadContract(url)
    }

    private fun loadContract(url : String) {
        webView.loadUrl(url)
        loadingIndicator.visibility = View.VISIBLE
    }

    private fun resetViewSwitcher() {
        retryViewSwitcher.reset()
    }
}
