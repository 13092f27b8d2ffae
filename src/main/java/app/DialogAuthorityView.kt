/*
 * Binds a dialog-style view that has a text label, an action button and a close image. Callers
 * fill the label from a plain string or a string resource, set the button's label from a resource,
 * and attach one click listener each to the button and the close image. Resource strings that
 * begin with a fixed four-character marker go through decode before they are shown, and any spans
 * on the resource text are carried over to the result.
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

open class DialogAuthorityView @InjectConstructor constructor() : BindableView() {

    private val textView by viewBinder().bind(DialogR.id.set_preferences_item_text, TextView::class)
    private val button by viewBinder().bind(DialogR.id.set_preferences_button, Button::class)
    private val close by viewBinder().bind(DialogR.id.item_close, ImageView::class)

    fun values(text: String) {
        textView.text = text
    }

    /**
     * Strings without the marker are shown as they come from getString, with no spans.
     */
    fun cancel(resourceId: Int) {
        val view = textView
        val context = view.context
        var string = context.getString(resourceId)
        var sequence: CharSequence = string
        // Strings carrying the marker prefix are stored encoded; decode them and keep any spans of the resource text.
        if (string.startsWith("*%)'")) {
            // substring(4) drops exactly the four marker characters, so only the encoded remainder
            // reaches decode.
            string = decode(string.substring(4)).intern()
            sequence = string
            val text = context.getText(resourceId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied over the range from 0 to the decoded string's length, so they
                // land on the decoded text at the same offsets they had in the resource text.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    fun cancelAll(resourceId: Int) {
        button.setText(resourceId)
    }

    fun values(onActionClick: View.OnClickListener, onCloseClick: View.OnClickListener) {
        button.setOnClickListener(onActionClick)
        close.setOnClickListener(onCloseClick)
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // The index bytes.size - i - 1 reads from the end. For example, input bytes [b0, b1,
            // b2] give [b2 xor 73, b1 xor 73, b0 xor 73]. A negative byte is sign-extended by
            // toInt, but toByte keeps only the low 8 bits, so the result is the plain byte-wise
            // XOR.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor DECODE_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val DECODE_KEY = 73
    }
}
