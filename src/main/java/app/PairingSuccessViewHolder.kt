/*
 * Shows the screen that follows a successful pairing: it sets the title once the views are bound,
 * then fills in the image, device name and battery level from a connected state. onViewsBound
 * reads the title resource and decodes it when it starts with a "(%)" prefix, copying any spans
 * from the styled resource text onto the decoded result. bind picks an image from the location and
 * updates only the name and battery fields whose values are non-null, so earlier values remain
 * when a field is null.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import java.nio.charset.StandardCharsets
import o.BoundViews
import o.BaseViewHolder

class PairingSuccessViewHolder @InjectedConstructor constructor(
    private val batteryFormatter: BatteryFormatter
) : BaseViewHolder() {

    /**
     * These views are resolved lazily through the base class's view finder, so they should only be
     * read after binding, as onViewsBound and bind do.
     */
    private val image: SimpleDraweeView by delegatedViewFinder.bindView(R.id.pairing_success_image, SimpleDraweeView::class)
    private val title: TextView by delegatedViewFinder.bindView(R.id.pairing_success_title, TextView::class)
    private val deviceName: TextView by delegatedViewFinder.bindView(R.id.pairing_success_name, TextView::class)
    private val batteryLevel: TextView by delegatedViewFinder.bindView(R.id.pairing_success_battery_text, TextView::class)
    private val batteryImage: ImageView by delegatedViewFinder.bindView(R.id.pairing_success_battery_image, ImageView::class)

    override fun onViewsBound(views: BoundViews) {
        val titleView = title
        val titleRes = R.string.hestia_pairing_connected_page_title
        val context = titleView.context
        var string = context.getString(titleRes)
        var sequence: CharSequence = string
        // Resource strings starting with "(%)" are stored encoded; decode them and keep their spans
        if (string.startsWith("(%)")) {
            // The three-character prefix is removed before decoding, and only the rest of the
            // string is passed on.
            string = decodeResourceString(string.substring(3)).intern()
            sequence = string
            val text = context.getText(titleRes)
            // Spans are copied only when the resource text carries markup; otherwise the plain
            // decoded string is used.
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        titleView.text = sequence
    }

    fun bind(state: PairingState.Connected) {
        image.run {
            // The InClass image is used only when hasLocation is true and location is InClass;
            // every other combination gets SUCCESS.
            val imageUri = if (state.hasLocation) {
                if (state.location == PairingLocation.InClass) {
                    PairingImage.SUCCESS_INCLASS.uri
                } else {
                    PairingImage.SUCCESS.uri
                }
            } else {
                PairingImage.SUCCESS.uri
            }
            loadUri(imageUri, mode = 1)
        }
        state.deviceName?.let {
            deviceName.text = it
        }
        // The battery text and icon are both derived from the same level, so they update together.
        state.batteryLevel?.let {
            batteryLevel.text = batteryFormatter.formatBatteryLevel(it)
            batteryImage.setImageResource(batteryFormatter.batteryIcon(it))
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private fun decodeResourceString(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        // Index i reads from the end of the array, so with 3 bytes, decoded[0] takes bytes[2] and
        // decoded[2] takes bytes[0].
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val RESOURCE_STRING_KEY: Byte = 68
    }
}
