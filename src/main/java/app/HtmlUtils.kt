/*
 * Turns a notification HTML string into styled text only when the device enables HTML rendering;
 * otherwise it returns the raw string, and blank input is logged and returned unchanged.
 */
@file:JvmName("HtmlUtils")

package app

import android.text.Html

private val LOG_TAG = AppLogger.logTag("HtmlUtils")

fun parseHtml(html: String, deviceCapabilities: DeviceCapabilities): CharSequence {
    if (html.isBlank()) {
        AppLogger.log(LOG_TAG) { "Cannot create html spanned text on blank text. Returning blank string." }
        return html
    }

    var result: CharSequence = html
    if (deviceCapabilities.isPushNotificationHtmlRenderingEnabled()) {
        // API 24 and up pass the legacy-mode flag; older releases use the one-argument overload.
        result = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(html)
        }
    }

    return result
}
