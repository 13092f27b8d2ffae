/*
 * Shows text in one bound TextView, either a plain string or a string resource. Resources with the
 * "(%)" prefix are decoded first and keep their styling when spanned. The decoder masks bytes with
 * a value from a private companion object, whose init block sets it.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import java.nio.charset.StandardCharsets

open class BannerTextHolder @InjectConstructor constructor() : BaseViewHolder() {

    private val textViewDelegate = getDelegatedViewFinder().bindView(R.id.item_banner_text, TextView::class)
    private val textView by textViewDelegate

    fun showText(text: String) {
        textView.text = text
    }

    fun setTextFromResource(resId: Int) {
        // Pairs the view with its text; a prefixed resource has its first three characters dropped
        // before decoding, and any other resource string is shown as is.
        val (view, text) = textView.let { target ->
            target to target.context.run {
                getString(resId).let { str ->
                    // Resource strings starting with "(%)" carry encoded text that is decoded before display
                    if (str.startsWith("(%)")) str.substring(3).let { encoded ->
                        var decoded = ""
                        // The callback runs inside decodeString before it returns, so decoded
                        // holds the result by the next line.
                        decodeString(encoded) { decoded = it.intern() }
                        // For a styled resource, spans of the original text between offsets 0 and
                        // decoded.length are copied onto a new SpannableString of the decoded
                        // text.
                        getText(resId).let { orig ->
                            if (orig is Spanned) SpannableString(decoded).also { spans -> TextUtils.copySpansFrom(orig as SpannedString, 0, decoded.length, Any::class.java, spans, 0) } else decoded
                        }
                    } else str
                }
            }
        }
        view.text = text
    }

    // Base64 text whose bytes are stored in reverse order and masked with xorKey
    private fun decodeString(encoded: String, text: (String) -> Unit) {
        // Output byte i takes input byte size-1-i, so input bytes a, b, c become c, b, a before
        // each is masked.
        Base64.decode(encoded, Base64.DEFAULT).let { bytes ->
            ByteArray(bytes.size).apply { bytes.indices.forEach { i -> this[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte() } }
        }.let { text(String(it, StandardCharsets.UTF_8)) }
    }

    private companion object {

        var xorKey: Byte = 0

        init {
            setXorKey()
        }

        @JvmStatic
        fun setXorKey() {
            xorKey = 68.toByte()
        }
    }
}
