package o

import android.content.Context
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

class SleepOnboardingPage @InjectConstructor constructor() : BaseOnboardingPage() {

    private val image: SimpleDraweeView by viewBinder().bind(R.id.onboarding_sleep_image, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bind(R.id.onboarding_sleep_title, TextView::class)
    private val subtitle: TextView by viewBinder().bind(R.id.onboarding_sleep_subtitle, TextView::class)
    private val nextButton: Button by viewBinder().bind(R.id.onboarding_sleep_next_button, Button::class)

    override fun onBind(pageData: PageData) {
        super.onBind(pageData)

        image.loadImage(OnboardingImage.IDLE.source(), mode = 1)
        val titleView = title
        titleView.text = resolveString(titleView.context, R.string.hestia_onboarding_carousel_title_3)
        val subtitleView = subtitle
        subtitleView.text = resolveString(subtitleView.context, R.string.hestia_onboarding_carousel_subtitle_3)
        nextButton.setText(R.string.hestia_onboarding_carousel_next_button)
    }

    fun setOnNextClickListener(listener: View.OnClickListener) {
        nextButton.setOnClickListener(listener)
        // Focus moves to the button once it has a listener.
        nextButton.requestFocus()
    }

    // Resource strings with this prefix are stored encoded; decode them and keep any spans.
    private fun resolveString(context: Context, resId: Int): CharSequence {
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // Strings without the four-character prefix are returned unchanged; otherwise the prefix
        // is stripped before decoding.
        if (string.startsWith("*%)'")) {
            string = decode(string.substring(4)).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied at the same offsets from the resource text, but only over the
                // decoded string's length.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    private fun decode(encoded: String): String {
        // Malformed Base64 throws IllegalArgumentException instead of returning an empty result.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Bytes are read in reverse, and each one is XORed with STRING_KEY. With three bytes
            // b0, b1, b2, the result starts with b2 xor 73.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

companion object {
private const val STRING_KEY: Byte = 73

}
}
