/*
 * Binds a pairing help screen. Each bind points the dismiss button at the help data source and
 * sets the title from a string resource, decoding it first when it carries the prefix. It also
 * sets the button label, then collects the device-name flow to keep the subtitle current. That
 * collection runs in the scope taken from the host, so updates stop when that scope ends.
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
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.nio.charset.StandardCharsets
import o.BaseViewHolder

class PairingHelpHolder @Inject constructor(
    dataSource: Provider<HelpDataSource>,
    private val formatter: MessageTextFormatter
) : BaseViewHolder() {

    /**
     * The provider is resolved once at construction, so every bind and every dismiss click share
     * one source.
     */
    private val helpSource: HelpDataSource = dataSource.get()

    private val dismissButton: Button by viewBinder().bindView(R.id.pairing_help_dismiss_button, Button::class)

    private val title: TextView by viewBinder().bindView(R.id.pairing_help_title, TextView::class)

    private val subtitle: TextView by viewBinder().bindView(R.id.pairing_help_subtitle, TextView::class)

    override fun onBind(items: HelpUiState, scope: HelpHost) {
        dismissButton.setOnClickListener(this::onDismissClicked)
        val titleView = title
        val titleRes = R.string.hestia_pairing_help_page_tv_title
        val context: Context = titleView.context
        var string = context.getString(titleRes)
        var sequence: CharSequence = string
        // Encoded resources carry a "(%)" prefix; styled text keeps its spans after decoding.
        if (string.startsWith("(%)")) {
            // The three-character prefix is cut off before decoding, and intern returns the pooled
            // instance of the decoded text.
            string = string.substring(3).decodeString().intern()
            sequence = string
            val text = context.getText(titleRes)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied by index over 0 until the decoded length, so they land by
                // position rather than by matching text.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        titleView.text = sequence
        dismissButton.setText(R.string.hestia_pairing_help_page_tv_button)
        // Each emitted name reformats the subtitle, and every onBind call launches another
        // collector.
        helpSource.deviceName().onEach { hestiaName ->
            subtitle.text = formatter.format(R.string.hestia_pairing_help_page_tv_subtitle, hestiaName)
        }.launchIn(HostScopes.scopeOf(scope))
    }

    private fun onDismissClicked(view: View) {
        helpSource.dismiss()
    }

    // Base64-decodes, reverses the bytes and XORs each one with KEY.
    private fun String.decodeString(): String {
        val bytes = Base64.decode(this, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (index in bytes.indices) {
            // Index 0 takes the last input byte, so output is reversed while being XORed; with
            // three bytes, decoded[0] comes from bytes[2].
            decoded[index] = (bytes[bytes.size - index - 1].toInt() xor KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

}

private const val KEY: Byte = 0x44
