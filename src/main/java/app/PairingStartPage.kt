/*
 * Runs the first pairing screen. setUpViews fills the title, decoding it when it starts with
 * ENCODED_PREFIX, and labels the connect button. loadImage picks the intro artwork from the intro
 * state. setOnConnectClickListener attaches the caller's handler to the button.
 */
package app

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class PairingStartPage @InjectConstructor constructor() : PairingPage() {

    private val image: SimpleDraweeView
            by viewBinder()
                .bind(
                    R.id.pairing_start_image,
                    SimpleDraweeView::class
                )

    private val title: TextView
            by viewBinder()
                .bind(R.id.pairing_start_title, TextView::class)

    private val connectButton: Button
            by viewBinder()
                .bind(R.id.connect_button, Button::class)

    override fun setUpViews(host: PageHost) {
        val view = title
        val titleRes = R.string.hestia_pairing_start_page_title
        val context = view.context
        var string = context.getString(titleRes)
        var text: CharSequence = string
        // Only titles that start with ENCODED_PREFIX are decoded. That prefix is four characters,
        // and substring(4) strips exactly those. Any other string is shown as returned.
        if (string.startsWith(ENCODED_PREFIX)) {
            string = decodeString(string.substring(4)).intern()
            text = string
            // getString returns plain text, so getText fetches the styled form of the same
            // resource. Spans from 0 up to the decoded length are then copied onto the decoded
            // text.
            val resourceText = context.getText(titleRes)
            if (resourceText is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(resourceText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        view.text = text
        connectButton.setText(R.string.hestia_pairing_start_page_button)
    }

    fun loadImage(params: PairingState.Intro) {
        val uri: Uri = when {
            // Both conditions must hold. For example, if in-class is enabled but the entry point
            // is different, the code falls back to INTRO.
            params.inClassEnabled() &&
                    params.entryPoint() == PairingEntryPoint.InClass ->
                PairingImage.INTRO_INCLASS.uri()

            else ->
                PairingImage.INTRO.uri()
        }
        image.loadUri(uri, mode = 1)
    }

    fun setOnConnectClickListener(listener: View.OnClickListener) {
        connectButton.setOnClickListener(listener)
        // Input focus moves to the button each time a listener is set.
        connectButton.requestFocus()
    }

    // Encoded resource strings are Base64, stored in reverse byte order and XOR-ed with a fixed key.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads from the end. For three bytes, decoded[0] is bytes[2] xor STRING_KEY.
            // toByte keeps only the low eight bits.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val ENCODED_PREFIX = "*%)'"
        private const val STRING_KEY = 73
    }

}
