/*
 * Shows banner text in one bound TextView, either from a plain string or from a string resource.
 * Resource strings that begin with a fixed four-character prefix are decoded first, using a key
 * byte that the companion object sets once. Any spans on the styled resource text are then copied
 * onto the decoded string before it is shown.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import java.nio.charset.StandardCharsets

open class BannerTextViewHolder @Injectable constructor() : ListenerBase() {
    private val textView: TextView by itemViews()
        .bindView(BannerR.id.item_banner_text, TextView::class)

    fun setText(text: String?) {
        textView.setText(text)
    }

    fun setTextResource(resId: Int) {
        val view: TextView = textView
        val context: Context = view.context

        // Resource strings with this prefix hold encoded text that is decoded before display
        var string_source: String = context.getString(resId)
        var string_src: CharSequence = string_source
        if (string_source.startsWith("*%)'")) {
            // substring(4) drops exactly the four prefix characters, so only the Base64 payload
            // reaches decodeText.
            string_source = string_source.substring(4)
            // A one-slot array serves as the output parameter that decodeText fills.
            val decoded: Array<Any?> = arrayOfNulls<Any>(1)
            decodeText(string_source, decoded)
            string_src = (decoded.get(0) as String).intern()

            // Keep the styling of the resource text on the decoded string
            val text: CharSequence = context.getText(resId)
            if (text is Spanned) {
                val styledString: SpannableString = SpannableString(string_src)
                // Spans are copied over the range 0 until the decoded length, using the offsets
                // they had in the resource text.
                TextUtils.copySpansFrom(text as SpannedString, 0, string_src.length, Any::class.java, styledString, 0)
                string_src = styledString
            }
        }
        view.setText(string_src)
    }

    // Base64-decodes, reverses and xors the bytes with the key
    private fun decodeText(encoded: String, out: Array<Any?>) {
        val bytes: ByteArray = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Byte i of the result comes from byte size-1-i of the input, so for a 3-byte input,
            // result[0] is built from bytes[2].
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * The key starts at zero and is replaced through initKey when the companion object is
         * initialized.
         */
        private var xorKey: Byte = 0

        internal fun initKey() {
            xorKey = 73
        }

        init {
            initKey()
        }
    }
}
