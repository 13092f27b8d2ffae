/*
 * Fills the views of a pairing error page and wires its two buttons. The image, the title, the
 * subtitle and both buttons are bound lazily through the view binder. bind sets the button labels
 * directly from string resources. The title and subtitle text pass through resolveText, which
 * relies on decode. decode reads a key that the companion object sets when it is initialized.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import java.nio.charset.StandardCharsets

class PairingErrorHolder @Injectable constructor() : BindableHolder() {

    private val image by viewBinder().bindView(R.id.pairing_error_image, SimpleDraweeView::class)
    private val title by viewBinder().bindView(R.id.pairing_error_title, TextView::class)
    private val subtitle by viewBinder().bindView(R.id.pairing_error_subtitle, TextView::class)
    private val tryAgainButton by viewBinder().bindView(R.id.pairing_error_try_again_button, Button::class)
    private val needHelpButton by viewBinder().bindView(R.id.pairing_error_need_help_text, TextButton::class)

    override fun bind(viewModel: BindingState) {
        title.text = resolveText(title, R.string.hestia_pairing_error_page_title)

        subtitle.text = resolveText(subtitle, R.string.hestia_pairing_error_page_subtitle)

        tryAgainButton.setText(R.string.hestia_pairing_error_page_try_again)
        needHelpButton.setText(R.string.hestia_pairing_error_page_need_help)
    }

    fun setPairingType(pairingType: PairingStatus.Error) {
        // Only an active error whose source is InClass gets the in-class artwork. Every other
        // error, including an inactive InClass one, gets the general pairing artwork.
        val uri = when {
            pairingType.isActive() &&
                    pairingType.source() == PairingSource.InClass -> PairingArtwork.PAIRING_INCLASS.uri()
            else -> PairingArtwork.PAIRING.uri()
        }
        image.loadImage(uri, placeholderRes = 0)
    }

    fun setClickListeners(tryAgainButtonListener: View.OnClickListener, needHelpButtonListener: View.OnClickListener) {
        tryAgainButton.setOnClickListener(tryAgainButtonListener)
        needHelpButton.setOnClickListener(needHelpButtonListener)
        // Try again takes the initial focus once both listeners are attached.
        tryAgainButton.requestFocus()
    }

    // Resource strings carrying the marker prefix are stored encoded and are decoded here,
    // keeping the spans of styled resources.
    private fun resolveText(view: TextView, resId: Int): CharSequence {
        val context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // substring(4) drops exactly the four-character marker. Strings without the marker are
        // returned unchanged as plain getString text.
        if (string.startsWith("*%)'")) {
            string = decode(string.substring(4)).intern()
            sequence = string
            // getString loses styling, so the resource is read again with getText. Its spans from
            // offset 0 up to the decoded length are copied onto the decoded text.
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64 payload, reversed byte order, each byte XOR-ed with the key.
    private fun decode(encoded: String): String {
        // A flags value of 0 is Base64.DEFAULT. Malformed input makes decode throw
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i. For three bytes, outputs 0, 1 and 2
            // take inputs 2, 1 and 0, each XOR-ed with the key.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor decodeKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private var decodeKey: Byte = 0

        /**
         * The key is assigned during companion initialization, so it is set before any decode call
         * reads it.
         */
        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 73
        }
    }

}
