/*
 * Binds a string resource to a TextView as a (TextView) -> Unit. Text starting with the marker
 * "(%)" is treated as encoded: the remainder is Base64-decoded, reversed and XORed, and any spans
 * from the styled resource are copied onto the result. Any other text is shown unchanged.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import java.nio.charset.StandardCharsets

class DecodedTextBinder(
    private val resId: Int,
) : ((TextView) -> Unit) {

    override fun invoke(view: TextView) {
        val context = view.context
        var rawString = context.getString(resId)
        var finalText: CharSequence = rawString

        if (rawString.startsWith("(%)")) {
            val encodedPart = rawString.substring(3)
            // decodeText hands its result back through this one-element array instead of returning
            // it.
            val refHolder = arrayOfNulls<String>(1)
            decodeText(encodedPart, refHolder)
            rawString = refHolder[0]!!.intern()
            finalText = rawString

            // getString drops styling, so getText is read again to recover the resource's spans.
            val stylized = context.getText(resId)
            if (stylized is Spanned) {
                val spannable = SpannableString(finalText)
                val spanned = stylized as SpannedString
                TextUtils.copySpansFrom(spanned, 0, rawString.length, Any::class.java, spannable, 0)
                finalText = spannable
            }
        }

        view.text = finalText
    }

    // Reverses the Base64-decoded bytes and XORs each with the key
    private fun decodeText(encoded: String, output: Array<String?>) {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Mirror index: for bytes [a, b, c], i = 0 reads index 2, giving [c xor key, b xor
            // key, a xor key].
            val idx = bytes.size - i - 1
            decoded[i] = ((bytes[idx].toInt() xor key.toInt()).toByte())
        }
        output[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object { private const val key: Byte = 68 }
}
