/*
 * Shows the diagnostics settings entry in a TextView and sends taps to the click listener passed
 * in. The label comes from a string resource. When the label starts with a four-character marker,
 * the rest of it is decoded. If the resource also carries styling, those spans are copied onto the
 * decoded text before it is displayed.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import java.nio.charset.StandardCharsets

public class DiagnosticsSettingsRow(
    private val clickListener: View.OnClickListener
) : SettingsRow<TextView>("diagnostics") {
    override fun bind(holder: TextView) {
        super.bind(holder)
        val context: Context = holder.context
        val title = context.getString(R.string.hestia_settings_diagnostics)
        var description: CharSequence = title
        // Titles without the marker are shown unchanged.
        if (title.startsWith("*%)'")) {
            // The result is interned, so equal decoded labels share one String instance.
            val decoded = title.substring(4).decode().intern()
            description = decoded
            val text = context.getText(R.string.hestia_settings_diagnostics)
            if (text is Spanned) {
                val spannable = SpannableString(decoded)
                // Spans are read over the range 0 to the decoded length and placed starting at
                // offset 0, so styling keeps its positions from the resource text.
                TextUtils.copySpansFrom(text as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
                description = spannable
            }
        }
        holder.setText(description)
        holder.setOnClickListener(clickListener)
    }

    override fun titleRes(): Int {
        return R.layout.view_hestia_settings_diagnostic
    }

    // Marked strings are Base64-encoded, byte-reversed and XOR-ed with xorKey
    private fun String.decode(): String {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads from the end. For bytes [a, b, c] the output is [c^key, b^key, a^key].
            decoded[i] = (bytes[bytes.size - i - 1]
                .toInt() xor xorKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private val xorKey: Byte = 73
    }
}
