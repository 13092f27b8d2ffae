/*
 * Supplies a clickable settings row, keyed "diagnostics", whose TextView shows a string resource
 * and sends taps to the given listener. bind gets the label from getText, which returns the
 * resource text unchanged unless it starts with the "(%)" marker. Marked text has the rest of the
 * string decoded, and any spans on the styled resource are copied onto the decoded text.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import java.nio.charset.StandardCharsets

class DiagnosticsRow(
    private val clickListener: View.OnClickListener
) : LayoutSettingsItem<TextView>("diagnostics") {
    override fun layoutId(): Int =
        R.layout.view_hestia_settings_diagnostic

    override fun bind(view: TextView) {
        super.bind(view)

        val stringId = R.string.hestia_settings_diagnostics
        view.setText(getText(view.context, stringId))
        view.setOnClickListener(clickListener)
    }

    // Text prefixed with "(%)" is stored as reversed, XOR-ed Base64 and decoded here
    private fun getText(context: Context, stringId: Int): CharSequence {
        var text = context.getString(stringId)
        if (text.startsWith("(%)")) {
            // substring(3) drops exactly the three marker characters, so only the encoded part
            // reaches Base64.decode.
            val sensitiveText = text.substring(3)
            // The byte order is reversed after Base64 decoding, so the XOR on the next line works
            // on the reversed bytes; applying XOR with the same key twice gives back the original
            // byte.
            val decoded = Base64.decode(sensitiveText, Base64.DEFAULT)
                .reversedArray()
            decoded.forEachIndexed { i, b -> decoded[i] = (b.toInt() xor xorKey.toInt()).toByte() }
            text = String(decoded, StandardCharsets.UTF_8).intern()
            val textWithSpans = context.getText(stringId)
            // Spans are read from the styled resource and copied at their own offsets onto the
            // decoded text; if the resource has no spans, the plain decoded string is returned at
            // the end.
            if (textWithSpans is Spanned) {
                val spanned = SpannableString(text)
                TextUtils.copySpansFrom(
                    textWithSpans as SpannedString,
                    0,
                    text.length,
                    Any::class.java,
                    spanned,
                    0
                )
                return spanned
            }
        }
        return text
    }

    companion object {
        private val xorKey: Byte = 68
    }
}
