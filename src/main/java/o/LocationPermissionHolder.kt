/*
 * Binds the landing location-permission view. onBind loads the disconnected landing image, the
 * owner wires the enable button through setOnEnableClick, and setPreciseLocation picks one of two
 * subtitles. A subtitle that begins with a fixed prefix is decoded with the companion's XOR key
 * before display, and any spans from the resource text are kept.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class LocationPermissionHolder @HolderConstructor constructor() : BindingHolder() {

    companion object {
        /**
         * The companion's init sets this to 73 before decodeString can run.
         */
        private var xorKey: Byte = 0

        init {
            setXorKey()
        }

        @JvmStatic
        internal fun setXorKey() {
            xorKey = 73
        }
    }

    private val image: SimpleDraweeView by viewBinder().bind(R.id.landing_location_permission_image, SimpleDraweeView::class)
    private val enableButton: Button by viewBinder().bind(R.id.landing_location_permission_enable_button, Button::class)
    private val locationPrompt: TextView by viewBinder().bind(R.id.landing_location_permission_subtitle, TextView::class)

    override fun onBind(state: HolderState) {
        image.loadImage(LandingImage.LANDING_DISCONNECTED.url())
    }

    fun setOnEnableClick(listener: () -> Unit) {
        enableButton.setOnClickListener { listener() }
    }

    fun setPreciseLocation(precise: Boolean) {
        val view = locationPrompt
        val subtitle = if (!precise) R.string.hestia_landing_location_permission_subtitle else R.string.hestia_landing_precise_location_permission_subtitle
        val context = view.context
        var string = context.getString(subtitle)
        var sequence: CharSequence = string
        // Resource strings carrying this prefix are stored encoded; decode them and keep their spans
        if (string.startsWith("*%)'")) {
            val objArr = arrayOfNulls<Any>(1)
            // substring(4) drops the four-char prefix, so only the encoded body is decoded.
            decodeString(string.substring(4), objArr)
            string = (objArr[0] as String).intern()
            sequence = string
            val text = context.getText(subtitle)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied from the styled resource text onto the decoded string, over the
                // range from 0 to the decoded length.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private fun decodeString(s: String, objArr: Array<Any?>) {
        val b = Base64.decode(s, 0)
        val bArr = ByteArray(b.size)
        for (i in b.indices) {
            // Reads the bytes from the end: with three bytes, bArr[0] comes from b[2] and bArr[2]
            // from b[0].
            bArr[i] = (b[(b.size - i) - 1].toInt() xor xorKey.toInt()).toByte()
        }
        objArr[0] = String(bArr, StandardCharsets.UTF_8)
    }

}
