/*
 * Turns HTML into styled text only when the push notification HTML rendering setting is on;
 * otherwise, or for blank input, it returns the text unchanged.
 */
package app

import android.os.Build
import android.text.Html

private val TAG = AppLog.tag("HtmlUtils")

@Suppress("DEPRECATION")
fun format(html: String, featureSettings: FeatureSettings): CharSequence =
    if (html.isBlank()) {
        AppLog.log(TAG, msg = { "Cannot create html spanned text on blank text. Returning blank string." })
        html
    } else if (featureSettings.isPushNotificationHtmlRenderingEnabled()) {
        // The Html.fromHtml overload that takes flags exists only from Android N; older versions
        // fall back to the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    } else {
        html
    }
