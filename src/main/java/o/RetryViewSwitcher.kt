/*
 * Swaps a web view for an error view and retry button; pressing retry hides both, shows the web
 * view and calls onRetry.
 */
package o

import android.view.View
import android.webkit.WebView

class RetryViewSwitcher(
        @JvmField val webView: WebView,
        @JvmField val errorView: View,
        @JvmField val retryButton: View,
        @JvmField val onRetry: () -> Unit) {

    fun showError() {
        webView.visibility = View.INVISIBLE
        errorView.visibility = View.VISIBLE
        retryButton.visibility = View.VISIBLE
        // Setting the listener replaces any earlier one, so repeated showError calls never stack
        // retries.
        retryButton.setOnClickListener { retry() }
        retryButton.requestFocus()
    }

    private fun retry() {
        errorView.visibility = View.GONE
        retryButton.visibility = View.GONE
        webView.visibility = View.VISIBLE
        onRetry()
    }
}
