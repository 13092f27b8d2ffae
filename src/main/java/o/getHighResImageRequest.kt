/*
 * Fills the Wear onboarding page on bind: it loads the image, sets the title, subtitle and content
 * from string resources, labels the next button, and focuses the content when config is Focusable.
 * Each text passes through resolveText. For strings that start with a marker, resolveText hands
 * the remainder to decode and copies the resource's styling spans onto the result.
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
import java.nio.charset.StandardCharsets

class WearOnboardingIntroModel @InjectConstructor constructor(private val config: ModelConfig) : ModelWithHolder<ModelHolder>() {

    private val image by viewBinder().bindView(MemoryChunk.INotificationSideChannel.onboarding_wear_image, SimpleDraweeView::class)
    private val title by viewBinder().bindView(MemoryChunk.INotificationSideChannel.onboarding_wear_title, TextView::class)
    private val subtitle by viewBinder().bindView(MemoryChunk.INotificationSideChannel.onboarding_wear_subtitle, TextView::class)
    private val content by viewBinder().bindView(MemoryChunk.INotificationSideChannel.onboarding_wear_content, TextView::class)
    private val nextButton by viewBinder().bindView(MemoryChunk.INotificationSideChannel.onboarding_wear_next_button, Button::class)

    override fun bind(holder: ModelHolder) {
        super.bind(holder)

        image.INotificationSideChannel(LruBucketsPoolBackend.ARM.INotificationSideChannel(), false, 0)
        title.text = resolveText(title, MemoryChunk.values.hestia_onboarding_carousel_title_1)
        subtitle.text = resolveText(subtitle, MemoryChunk.values.hestia_onboarding_carousel_subtitle_1)
        nextButton.setText(MemoryChunk.values.hestia_onboarding_carousel_next_button)
        content.text =
                resolveText(content, MemoryChunk.values.hestia_onboarding_carousel_content_1)

        if (config is ModelConfig.Focusable) {
            ViewUtils.applyFocus(content)
        }
    }

    fun setNextClickListener(listener: View.OnClickListener?) {
        nextButton.setOnClickListener(listener)
        // Focus moves to the button each time a listener is set, including null.
        nextButton.requestFocus()
    }

    // Strings carrying the marker prefix are stored encoded; decode them and keep the styling spans.
    private fun resolveText(view: TextView, resId: Int): CharSequence {
        val context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // Unmarked strings are returned as the plain getString result, so any resource styling is
        // not kept.
        if (string.startsWith("*%)'")) {
            val encoded = string.substring(4)
            // decode reports through a one-slot array, and slot 0 receives the decoded String.
            val out = arrayOfNulls<Any>(1)
            decode(encoded, out)
            string = (out[0] as String).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans from 0 up to the decoded length are copied, and they keep the offsets they
                // had in the resource text.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64 payload, reversed byte order, each byte XORed with the key.
    private fun decode(encoded: String, out: Array<Any?>) {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Byte i of the output comes from byte size-1-i of the input, so a three-byte payload
            // a,b,c yields c^k, b^k, a^k.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * Single key XORed with every payload byte in decode.
         */
        private var xorKey: Byte = 73

    }
}
