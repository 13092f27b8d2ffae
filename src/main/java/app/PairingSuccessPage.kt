/*
 * Fills the pairing success screen. setUpViews sets the title, decoding it and carrying over
 * styling spans when it starts with ENCODED_PREFIX. render takes the connected state and shows its
 * artwork, device name and battery. The battery text and icon both come from the injected
 * BatteryFormatter for the same level, so the two agree.
 */
package app

import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import java.nio.charset.StandardCharsets

class PairingSuccessPage @InjectConstructor constructor(
    private val batteryInfo: BatteryFormatter
) : PairingPage() {

    private val image: SimpleDraweeView
            by viewBinder()
                .bind(
                    R.id.pairing_success_image,
                    SimpleDraweeView::class
                )
    private val title: TextView
            by viewBinder()
                .bind(
                    R.id.pairing_success_title,
                    TextView::class
                )

    private val deviceName: TextView
            by viewBinder()
                .bind(R.id.pairing_success_name, TextView::class)

    private val batteryLevel: TextView
            by viewBinder()
                .bind(
                    R.id.pairing_success_battery_text,
                    TextView::class
                )

    private val batteryImage: ImageView
            by viewBinder()
                .bind(
                    R.id.pairing_success_battery_image,
                    ImageView::class
                )

    override fun setUpViews(host: PageHost) {
        val view = title
        val titleRes = R.string.hestia_pairing_connected_page_title
        val context = view.context
        var string = context.getString(titleRes)
        var text: CharSequence = string
        // A title without the four-character prefix is shown as getString returned it, with no
        // spans. A prefixed one is decoded after substring(4) drops the marker.
        if (string.startsWith(ENCODED_PREFIX)) {
            string = decodeString(string.substring(4)).intern()
            text = string
            // Span positions come from the resource's styled text and are clipped to the decoded
            // string's length.
            val resourceText = context.getText(titleRes)
            if (resourceText is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(resourceText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        view.text = text
    }

    fun render(params: PairingState.Connected) {
        val uri: Uri = when {
            // The image is chosen like the intro image. For example, if inClassEnabled is false,
            // SUCCESS is picked even for the InClass entry point.
            params.inClassEnabled() && params.entryPoint() == PairingEntryPoint.InClass ->
                PairingImage.SUCCESS_INCLASS.uri()

            else ->
                PairingImage.SUCCESS.uri()
        }

        image.loadUri(uri, mode = 1)

        // A null name leaves the view's previous text in place, because nothing is cleared.
        params.deviceName()?.let {
            deviceName.text = it
        }
        // Text and icon are only updated together, and only when a level is present. A null level
        // keeps both earlier values.
        params.batteryLevel()?.let {
            batteryLevel.text = batteryInfo.formatLevel(it)
            batteryImage.setImageResource(batteryInfo.iconRes(it))
        }
    }

    // Encoded resource strings are Base64, stored in reverse byte order and XOR-ed with a fixed key.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Bytes are read back to front. For bytes [a, b, c], the result is [c, b, a], each xor
            // STRING_KEY. The result is then read as UTF-8.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val ENCODED_PREFIX = "*%)'"
        private const val STRING_KEY = 73
    }

}
