/*
 * Fills the last onboarding screen. bind shows the idle device image, sets the title and labels
 * the done button; a title that starts with a marker prefix is decoded first and keeps its styling
 * spans. setDoneClickListener wires the button and gives it focus. bindDevice shows the device
 * name, battery text and battery icon through the injected formatter.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class OnboardingDonePageHolder @app.InjectConstructor constructor(private val deviceInfo: app.BatteryLevelFormatter) : app.OnboardingPageHolder() {

    private val image: SimpleDraweeView by viewBinder().bind(app.R.id.onboarding_done_image, SimpleDraweeView::class)

    private val title: TextView by viewBinder().bind(app.R.id.onboarding_done_title, TextView::class)

    private val deviceName: TextView by viewBinder().bind(app.R.id.onboarding_connected_name, TextView::class)

    private val batteryLevel: TextView by viewBinder().bind(app.R.id.onboarding_connected_battery_text, TextView::class)

    private val batteryImage: ImageView by viewBinder().bind(app.R.id.onboarding_connected_battery_image, ImageView::class)

    private val doneButton: Button by viewBinder().bind(app.R.id.onboarding_done_cta, Button::class)

    override fun bind(item: app.OnboardingPage) {
        super.bind(item)
        image.loadImage(app.DeviceImageState.IDLE.image(), mode = 1)
        val titleView = title
        val textResID = app.R.string.hestia_onboarding_done_page_title
        val context = titleView.context
        // getString yields unstyled text; the styled form is fetched only when decoding is needed,
        // so its spans can be put back on the decoded text.
        var value = context.getString(textResID)
        var sequence: CharSequence = value
        // Strings carrying this prefix are stored encoded; decode them and keep any styling spans
        if (value.startsWith("*%)'")) {
            // The four marker characters are dropped before decoding, and intern returns one
            // shared instance for equal decoded text.
            value = decodeString(value.substring(4)).intern()
            sequence = value
            val styled = context.getText(textResID)
            if (styled is Spanned) {
                val spannable = SpannableString(sequence)
                // Copies spans of every type (Any) from positions 0 up to the decoded length into
                // the new spannable, starting at offset 0.
                TextUtils.copySpansFrom(styled as SpannedString, 0, value.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        titleView.text = sequence
        doneButton.setText(app.R.string.hestia_onboarding_done_page_button)
    }

    fun setDoneClickListener(listener: View.OnClickListener) {
        doneButton.setOnClickListener(listener)
        // Focus moves to the done button as soon as a listener is attached.
        doneButton.requestFocus()
    }

    fun bindDevice(name: String?, battery: Int?) {
        // Nothing is set unless both values are present, so a null name or battery leaves these
        // views as they were.
        if (name != null && battery != null) {
            deviceName.setText(name)
            batteryLevel.setText(deviceInfo.batteryText(battery))
            batteryImage.setImageResource(deviceInfo.batteryIcon(battery))
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i is read from input index size - i - 1; with 3 bytes, output 0 comes
            // from input 2 and output 2 from input 0.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        private const val STRING_KEY: Byte = 73
    }

}
