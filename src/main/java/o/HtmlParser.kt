/*
 * Converts an HTML string to styled text, picking the Html.fromHtml overload the device's API
 * level supports.
 */
package o

import android.os.Build
import android.text.Html

class HtmlParser @Inject constructor() {

    fun parse(html: String): CharSequence {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            // Below API 24 only this flag-less overload exists.
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }

}
