/*
 * Binds an icon, a loading icon and a label inside this component's root and sets the label's
 * text, the icon's image and a selection tint. Label text from a resource that starts with the
 * "(%)" marker is decoded first, and any spans on the styled resource are copied onto the decoded
 * text. Selection is stored in the root's activated flag. updateTint reads that flag to pick one
 * of two colors, so setSelected keeps the tint in step with the selection.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import java.nio.charset.StandardCharsets
import o.CircularRevealFrameLayout

class MultiChannelAudioButton @InjectConstructor constructor(
    private val host: ComponentHost
) : BaseViewComponent() {

    private val icon: ImageView by delegatedViewFinder
        .bindView(
            R.id.multi_channel_audio_icon,
            ImageView::class,
        )

    private val loadingIcon: ImageView by delegatedViewFinder
        .bindView(
            R.id.multi_channel_audio_loading_icon,
            ImageView::class,
        )

    private val buttonText: TextView by delegatedViewFinder
        .bindView(
            R.id.multi_channel_audio_text,
            TextView::class,
        )

    fun setTextFromResource(textRes: Int) {
        with(buttonText) {
            var string = context.getString(textRes)
            var sequence: CharSequence = string
            // Only strings that begin with the three-character marker are decoded, and
            // substring(3) removes exactly that marker before Base64 decoding.
            if (string.startsWith("(%)")) {
                string = decode(string.substring(3)).intern()
                sequence = string
                context.getText(textRes).let { resourceText ->
                    if (resourceText is Spanned) {
                        sequence = SpannableString(sequence)
                            .also {
                                // Copies spans in the range from 0 to the decoded length onto the
                                // new text at offset 0. The cast requires the styled resource to
                                // be a SpannedString.
                                TextUtils.copySpansFrom(
                                    resourceText as SpannedString,
                                    0,
                                    string.length,
                                    Object::class.java,
                                    it,
                                    0,
                                )
                            }
                    }
                }
            }
            setText(sequence)
        }
    }

    // Strings marked with "(%)" hold Base64 of the reversed, XOR-masked UTF-8 bytes
    private fun decode(encoded: String): String {
        // Base64.DEFAULT accepts line breaks in the input, and malformed input throws
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Walks the bytes from the end, so with three bytes decoded[0] comes from bytes[2] and
            // decoded[2] comes from bytes[0]. Each byte is widened to Int for the XOR and
            // truncated back to a byte.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    fun setIconResource(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setSelected(selected: Boolean) {
        // The activated flag is the only record of selection, and updateTint reads it.
        root.isActivated = selected
        updateTint()
    }

    fun updateTint() {
        // The cast throws ClassCastException unless the host is a CircularRevealFrameLayout.
        val colorHost = host as CircularRevealFrameLayout
        // The icon and the label always receive the same color in either branch.
        if (root.isActivated) {
            icon.drawable.setTint(colorHost.accessgetALLcp(R.color.multi_audio_dialog_selected_color))
            buttonText.setTextColor(colorHost.accessgetALLcp(R.color.multi_audio_dialog_selected_color))
        } else {
            icon.drawable.setTint(colorHost.accessgetALLcp(R.color.multi_audio_dialog_color))
            buttonText.setTextColor(colorHost.accessgetALLcp(R.color.multi_audio_dialog_color))
        }
    }

    companion object {
        @Suppress("UNUSED")
        const val iconSize = 8
        /**
         * The key is shared by every instance through the companion, so changing it changes what
         * decode returns everywhere.
         */
        private var xorKey: Byte = 68
    }
}
