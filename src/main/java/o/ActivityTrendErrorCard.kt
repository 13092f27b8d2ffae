/*
 * Binds an error card layout: its text view shows a loading-error message, and its button shows
 * retry text and calls the supplied callback when clicked. The message comes from resourceText.
 * That method returns the resource string unchanged unless it starts with a four-character marker.
 * A marked string has the marker stripped and the rest passed to decode. Any spans on the styled
 * form of the resource are then copied onto the decoded text.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

/**
 * onRetry runs on every click of the card's button, and id is passed unchanged to LayoutModel.
 */
class ActivityTrendErrorCard(private val onRetry: () -> Unit, id: String) : LayoutModel<ConstraintLayout>(id) {
    override val viewType: Int
        get() = R.layout.activity_trend_error_card_view

    override fun bindView(view: ConstraintLayout) {
        val textView = view.findViewById<TextView>(R.id.activity_trend_error_card_text)
        textView.text = resourceText(textView.context, R.string.activity_trends_error_loading_text)

        view.findViewById<Button>(R.id.activity_trend_error_card_button).run {
            setText(R.string.activity_trends_error_retry_button_text)
            setOnClickListener { onRetry() }
        }
    }

    // Strings starting with the marker are stored encoded; decode them and keep any spans of the resource text.
    private fun resourceText(context: Context, resId: Int): CharSequence {
        var string = context.getString(resId)
        if (!string.startsWith("*%)'")) {
            return string
        }
        // substring(4) removes exactly the four marker characters before decoding.
        string = decode(string.substring(4)).intern()
        val text = context.getText(resId)
        if (text !is Spanned) {
            return string
        }
        val spannable = SpannableString(string)
        // Spans of any type found between 0 and the decoded string's length in the styled resource
        // are copied onto a new SpannableString.
        TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
        return spannable
    }

    // Base64 bytes, read back to front and XOR-ed with the key.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // Output byte i is taken from input byte size-1-i, so with three bytes, decoded[0] comes
        // from bytes[2] and decoded[2] from bytes[0].
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor TEXT_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * The same single-byte key is XOR-ed into every byte.
         */
        private const val TEXT_KEY: Byte = 73
    }
}
