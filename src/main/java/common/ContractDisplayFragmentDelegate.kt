package common

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.ViewAnimations
import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayWebViewClient
import javax.inject.Inject
import o.R
import o.ViewFinder
import shared.AnalyticsTracker

/**
 * Shows one legal contract (legal_contract_display_fragment): its name as the title and its page
 * in the web view, with a loading indicator while the page loads and the error overlay, whose try
 * again button loads it anew, when it fails (ContractDisplayWebViewClient reports both).
 */
class ContractDisplayFragmentDelegate @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    val fadeView: ViewAnimations,
) {
    var contractName: String = ""
        private set

    /** Where the contract was opened from; null when the opener named no source. */
    var sourceName: String? = null
        private set

    private var contractUrl: String = ""

    lateinit var loadingView: View
        private set

    private lateinit var webView: WebView
    private lateinit var errorOverlay: View

    fun loadContract(contractName: String, contractUrl: String, contractSource: String) {
        this.contractName = contractName
        this.contractUrl = contractUrl
        sourceName = contractSource.ifEmpty { null }
    }

    fun bind(views: ViewFinder) {
        views.findView(R.id.legal_contract_display_title, TextView::class).text = contractName
        webView = views.findView(R.id.legal_contract_display_webview, WebView::class)
        loadingView = views.findView(R.id.legal_contract_loading_indicator, View::class)
        errorOverlay = views.findView(R.id.legal_contract_generic_error_overlay, View::class)
        views.findView(R.id.legal_contract_generic_error_try_again_button, View::class).setOnClickListener { load() }
        webView.webViewClient = ContractDisplayWebViewClient(this)
        load()
    }

    /** The error overlay: while it shows, a finished page (the blank one of a failure) fades out. */
    fun contentView(): View = errorOverlay

    fun showError() {
        loadingView.visibility = View.GONE
        errorOverlay.visibility = View.VISIBLE
    }

    private fun load() {
        errorOverlay.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        webView.visibility = View.VISIBLE
        webView.loadUrl(contractUrl)
    }
}
