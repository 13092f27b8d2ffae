/*
 * Binds a string resource to a TextView. Text marked with the "(%)" prefix is Base64-decoded,
 * byte-reversed and XORed with key, and the resource's spans are copied onto it. It follows the
 * same steps as DecodedTextBinder, except that decodeValue returns its string directly.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import java.nio.charset.StandardCharsets

class SpannedTextBinder(
    private val resId: Int,
) : ((TextView) -> Unit) {

    override fun invoke(view: TextView) {
        val context = view.context
        var resText = context.getString(resId)
        var processedText: CharSequence = resText

        // Unmarked text skips decoding and is shown as read from getString.
        if (resText.startsWith("(%)")) {
            val encSlice = resText.substring(3)
            // intern() returns the pooled canonical instance of the decoded string.
            resText = decodeValue(encSlice).intern()

            val styled = context.getText(resId)
            if (styled is Spanned) {
                val sb = SpannableString(resText)
                TextUtils.copySpansFrom(styled as SpannedString, 0, resText.length, Any::class.java, sb, 0)
                processedText = sb
            } else {
                // plain fallback
                processedText = resText
            }
        }

        view.text = processedText
    }

    // Reverses the Base64-decoded bytes and XORs each with the key
    private fun decodeValue(encoded: String): String {
        val rawBytes = Base64.decode(encoded, Base64.DEFAULT)
        val swapped  = ByteArray(rawBytes.size)

        for (idx in rawBytes.indices) {
            // Reads from the end, so rawBytes [a, b] becomes [b xor key, a xor key].
            val srcIdx = rawBytes.size - idx - 1
            val xored  = (rawBytes[srcIdx].toInt() xor key.toInt()).toByte()
            swapped[idx] = xored
        }
        return String(swapped, StandardCharsets.UTF_8)
    }

    companion object { private const val key: Byte = 68 }
}
