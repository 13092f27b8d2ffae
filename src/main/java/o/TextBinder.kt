/*
 * Binds a fixed plain string to a TextView, with no decoding or spans.
 */
package o

import android.widget.TextView

class TextBinder(private val text: String) : ((TextView) -> Unit) {
    override fun invoke(view: TextView) {
        view.text = text
    }
}
