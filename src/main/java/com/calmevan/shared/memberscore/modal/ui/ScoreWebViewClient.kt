/*
 * Reports page completion and main-frame load errors through the caller's callbacks, and takes
 * over every main-frame navigation. Sub-frame navigations go on as WebView would load them. Links
 * on the cfx or fitapp schemes, or on the web.fitness.example host, that urlPredicate accepts are
 * consumed without loading. Every other main-frame link is loaded again through loadUrl.
 */
package com.calmevan.shared.memberscore.modal.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ScoreWebViewClient(
  private val urlPredicate: (url: String) -> Boolean,
  private val onPageFinishedCallback: () -> Unit,
  private val onErrorCallback: () -> Unit
) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    onPageFinishedCallback.invoke()
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    super.onReceivedError(view, request, error)
    // Sub-frame errors are ignored, but a null request still fires the error callback, because
    // null == false is false.
    if (request?.isForMainFrame == false) return
    onErrorCallback.invoke()
  }

  override fun shouldOverrideUrlLoading(
    view: WebView?,
    request: WebResourceRequest?
  ): Boolean {
    request ?: return false
    if (!request.isForMainFrame) return false
    val uri = request.url ?: return false
    val link = uri.toString()
    val scheme = uri.scheme.orEmpty().lowercase()
    val host = uri.host.orEmpty().lowercase()
    if (
      (
        scheme == "cfx" ||
          scheme == "fitapp" ||
          host == "web.fitness.example"
        ) &&
      urlPredicate(link)
    ) {
      return true
    }
    // Returning true after loadUrl keeps WebView from loading the same link twice.
    view?.loadUrl(link)
    return true // Do NOT proceed with the load
  }
}
