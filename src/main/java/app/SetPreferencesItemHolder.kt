/*
 * Binds a preferences item row's text, button and close icon through the delegated view finder,
 * and fills them from resources or plain strings. setTextRes reads a string resource. If the
 * string starts with the "(%)" prefix, it decodes the text and copies any spans from the styled
 * resource onto the decoded result; other strings reach the view unchanged. The button and close
 * listeners are set together, and either may be null.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import o.R

open class SetPreferencesItemHolder @ConstructorAnnotation constructor() : DelegatedViewHolder() {
    private val textView: TextView by getDelegatedViewFinder().bindView(R.id.set_preferences_item_text, TextView::class)
    private val button: Button by getDelegatedViewFinder().bindView(R.id.set_preferences_button, Button::class)
    private val close: ImageView by getDelegatedViewFinder().bindView(R.id.item_close, ImageView::class)

    fun setTextRes(textRes: Int) {
        val view = textView
        val context = view.context
        var string = context.getString(textRes)
        var sequence: CharSequence = string
        // Resource strings starting with "(%)" are stored encoded; decode them and keep their spans
        if (string.startsWith("(%)")) {
            // The three-character prefix is dropped before decoding, and intern returns the pooled
            // instance of the decoded text.
            string = decode(string.substring(3)).intern()
            sequence = string
            val text = context.getText(textRes)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Passing Any as the type copies every kind of span over the range from 0 to the
                // decoded length. The cast relies on the Spanned text being a SpannedString.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads the byte mirrored from the end, so with 3 bytes result[0] comes from
            // bytes[2] and result[2] comes from bytes[0].
            result[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_KEY.toInt()).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    fun setButtonText(textRes: Int) {
        button.setText(textRes)
    }

    fun setClickListeners(buttonListener: View.OnClickListener?, closeListener: View.OnClickListener?) {
        button.setOnClickListener(buttonListener)
        close.setOnClickListener(closeListener)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    companion object {
        private const val RESOURCE_KEY: Byte = 68
    }
}
