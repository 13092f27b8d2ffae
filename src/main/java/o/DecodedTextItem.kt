/*
 * Binds one string resource into a day-of-week calendar view, decoding the text first when it
 * starts with "(%)". bind casts the target to ViewGroup and passes it to applyDecodedText, which
 * finds the TextView and reads the resource. For marked text it drops the three-character prefix,
 * runs the rest through decodeBase64Xor, and copies the styled resource's spans onto the result.
 * updateHead returns the one-element id array built from the same resource, and layoutId gives the
 * layout the item uses. The companion counters are shared by every instance and rewritten on each
 * call.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import android.view.ViewGroup
import java.nio.charset.StandardCharsets

class DecodedTextItem(private val stringRes: Int) : BaseItem(stringRes) {
    /**
     * One-element array holding the resource id. idArray returns this same array reference, so
     * callers share it and do not get a copy.
     */
    private val ids = arrayOf(stringRes)

    override fun bind(target: Any) {
        var zero = 2 % 2
        var next = counterB + 15
        counterA = next % 128
        var parity = next % 2
        // The cast means bind accepts only a ViewGroup; any other target fails with
        // ClassCastException before any text is read.
        applyDecodedText(target as ViewGroup)
        if (parity == 0) {
            var fault = 24 / 0
        }
        var after = counterA + 13
        counterB = after % 128
        var afterParity = after % 2
    }

    override fun updateHead(): Array<Int> {
        var zero = 2 % 2
        var next = counterA + 41
        counterB = next % 128
        var parity = next % 2
        val result = idArray()
        var after = counterA + 79
        counterB = after % 128
        var afterParity = after % 2
        return result
    }

    override fun layoutId(): Int {
        var zero = 2 % 2
        var next = counterB + 67
        counterA = next % 128
        var parity = next % 2
        val layout = CalendarR.layout.view_calendar_day_of_week
        var after = counterB + 15
        counterA = after % 128
        var afterParity = after % 2
        return layout
    }

    /**
     * Shows the string resource in the day-of-week view; text marked with "(%)" is decoded first,
     * keeping the spans of the styled resource.
     */
    fun applyDecodedText(target: ViewGroup) {
        var zero = 2 % 2
        var next = counterA + 49
        counterB = next % 128
        if (next % 2 == 0) {
            val decodedTextView = target.findViewById<TextView>(CalendarR.id.overview_calendar_day_of_week)
            val context = decodedTextView.context
            // getString returns the plain text, without styling, which is what the prefix test and
            // the decoding work on.
            var text = context.getString(stringRes)
            var styledText: CharSequence = text
            if (text.startsWith("(%)")) {
                var step = counterB + 61
                counterA = step % 128
                if (step % 2 == 0) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeBase64Xor(text.substring(3), decoded)
                    (decoded[0] as String).intern()
                    val isSpanned = context.getText(stringRes) is Spanned
                    throw NullPointerException()
                }
                val decoded = arrayOfNulls<Any>(1)
                // substring(3) removes exactly the three characters of "(%)" before decoding, and
                // intern returns the pooled instance of the decoded string.
                decodeBase64Xor(text.substring(3), decoded)
                text = (decoded[0] as String).intern()
                styledText = text
                // getText keeps the resource's styling, and spans are copied only when that result
                // is Spanned; plain resources show the decoded text as it is.
                val rawText = context.getText(stringRes)
                if (rawText is Spanned) {
                    val spannable = SpannableString(styledText)
                    // Spans are read from the range 0 to the decoded text's length and written at
                    // destination offset 0, so each span keeps its original positions in the new
                    // text. Any::class.java selects every span type.
                    TextUtils.copySpansFrom(rawText as SpannedString, 0, text.length, Any::class.java, spannable, 0)
                    var after = counterB + 51
                    counterA = after % 128
                    var afterParity = after % 2
                    styledText = spannable
                }
            }
            // Text without the prefix reaches this line unchanged from getString.
            decodedTextView.text = styledText
            return
        }
        val decodedTextView = target.findViewById<TextView>(CalendarR.id.overview_calendar_day_of_week)
        decodedTextView.context.getString(stringRes).startsWith("(%)")
        throw NullPointerException()
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key.
    private fun decodeBase64Xor(encoded: String, result: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT, and malformed Base64 input throws IllegalArgumentException.
        val decodedData = Base64.decode(encoded, 0)
        val decodedBytes = ByteArray(decodedData.size)
        for (i in decodedData.indices) {
            // Index i reads from size - i - 1, so the byte order is reversed while each byte is
            // XORed. For decoded bytes b0, b1, b2 the output is b2^key, b1^key, b0^key.
            decodedBytes[i] = ((decodedData[decodedData.size - i - 1].toInt() xor xorKey.toInt()).toByte())
        }
        // The string goes back through the one-slot array instead of a return value, and byte
        // sequences that are not valid UTF-8 become replacement characters.
        result[0] = String(decodedBytes, StandardCharsets.UTF_8)
    }

    protected fun idArray(): Array<Int> {
        var zero = 2 % 2
        var next = counterB + 25
        var step = next % 128
        counterA = step
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val result = ids
        step += 37
        counterB = step % 128
        if (step % 2 != 0) {
            var fault = 50 / 0
        }
        return result
    }

    companion object {
        // Counters that only feed the parity checks.
        private var counterA = 1
        private var counterB = 0
        /**
         * Single byte XORed into every decoded byte by decodeBase64Xor.
         */
        private const val xorKey: Byte = 0x44
    }
}
