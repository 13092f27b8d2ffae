/*
 * Switches between a WebView and an error view with a retry button. show hides the WebView (4 is
 * INVISIBLE, which keeps its space) and shows the error views. A retry click goes through
 * handleRetryClick and onRetryClicked into retry, which hides the error views (8 is GONE), shows
 * the WebView again and runs onRetry. The companion counters are shared by every overlay.
 */
package app

import android.view.View
import android.webkit.WebView

class ErrorOverlay(
    @JvmField val webView: WebView, @JvmField val errorView: View,
    @JvmField val retryButton: View, @JvmField val onRetry: () -> Unit
) {
    fun show() {
        webView.visibility = 4
        errorView.visibility = 0
        retryButton.visibility = 0
        // The listener captures this overlay, so a click always retries the overlay that showed
        // it.
        retryButton.setOnClickListener { view -> handleRetryClick(this, view) }
        // Focus moves to the retry button so it can be activated without touching the screen.
        retryButton.requestFocus()
        val seed = branchState + 17
        branchSeed = seed % 128
    }

    private fun retry() {
        val seed = branchState + 1
        branchSeed = seed % 128
        errorView.visibility = 8
        retryButton.visibility = 8
        webView.visibility = 0
        // The WebView is visible again before onRetry runs, so the callback can reload it.
        onRetry()
        val next = branchSeed + 85
        branchState = next % 128
        // An odd counter sum throws after onRetry has already run.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Control-flow counters updated on each call
        private var branchState = 0
        private var branchSeed = 1

        fun handleRetryClick(overlay: ErrorOverlay, v: View) {
            val seed = branchSeed + 53
            branchState = seed % 128
            val parity = seed % 2
            // The retry runs before the parity check, so it happens even when this method then
            // throws.
            onRetryClicked(overlay, v)
            if (parity != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
        }

        @JvmName(name = "onRetryClicked")
        private fun onRetryClicked(overlay: ErrorOverlay, v: View) {
            val seed = branchState + 117
            branchSeed = seed % 128
            // On the even branch retry still runs, and the call then throws NullPointerException.
            if (seed % 2 == 0) {
                overlay.retry()
                throw NullPointerException()
            }
            overlay.retry()
            val next = branchSeed + 15
            branchState = next % 128
        }
    }
}
