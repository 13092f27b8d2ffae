/*
 * A list item whose header TextView shows an optional string resource. Resource strings marked
 * with a prefix are decoded before display, and spans from the styled resource text are reapplied.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View

import java.nio.charset.StandardCharsets

/**
 * A null id gives the label "Suggested Search Header null".
 */
class SuggestedSearchHeader(private val headerResId: Int? = null) : ViewItem<View>("Suggested Search Header $headerResId") {
    protected override fun layoutId(): Int {
        return R.layout.suggest_search_header
    }

    override fun bind(view: View) {
        bindHeaderText(view)
    }

    fun bindHeaderText(view: View) {
        super.bind(view)
        // With no id, only the base binding runs and the TextView keeps its layout text.
        val headerRes = headerResId ?: return
        val headerTextView = view.findViewById<android.widget.TextView>(R.id.suggested_header)
        val result = view.resources
        var headerString: CharSequence = result.getString(headerRes)
        // Strings prefixed with "(%)" are stored encoded; spans of the styled resource text are copied over.
        if (headerString.startsWith("(%)")) {
            headerString = decodeBase64Xor(headerString.substring(3)).intern()
            val text = result.getText(headerRes)
            if (text is Spanned) {
                headerString = SpannableString(headerString).apply {
                    // Spans of every type between 0 and the decoded length are copied to the same
                    // offsets.
                    TextUtils.copySpansFrom(text as SpannedString, 0, headerString.length, Any::class.java, this, 0)
                }
            }
        }
        headerTextView.setText(headerString)
    }

    // Base64-decodes, then reverses the bytes and XORs each with the key.
    private fun decodeBase64Xor(s: String): String {
        val decode = Base64.decode(s, 0)
        val result = ByteArray(decode.size)
        for (i in decode.indices) {
            // Output byte i comes from input byte n - 1 - i, so for 3 bytes result[0] uses
            // decode[2].
            result[i] = decode[decode.size - i - 1].toInt().xor(XOR_KEY).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    companion object {
        private const val XOR_KEY = 68
    }
}
