/*
 * Binds an image view, a title and a continue button, then fills them once the views are bound:
 * the image gets the idle onboarding image, the button gets its label, and the title gets its
 * string resource. If that string starts with the marker "(%)", the rest is decoded before
 * display, and any spans from the styled resource text are carried over. setContinueClickListener
 * works on the same bound button.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class OnboardingStartPage @Injected constructor() : BaseViewComponent() {
    private val image: SimpleDraweeView by getDelegatedViewFinder().bind(R.id.onboarding_start_image, SimpleDraweeView::class)
    private val title: TextView by getDelegatedViewFinder().bind(R.id.title, TextView::class)
    private val continueButton: Button by getDelegatedViewFinder().bind(R.id.continue_button, Button::class)

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        ImageLoading.loadImage(arrayOf(image, OnboardingImage.IDLE.imageSource(), false, 1, 2, null), -1643499411, 1643499412, 1)
        val textView: TextView = title
        val hestia_onboarding_start_page_title = R.string.hestia_onboarding_start_page_title
        val context = textView.context
        val string: String = context.getString(hestia_onboarding_start_page_title)
        var getString: CharSequence = string
        // Only strings with the three-character marker are decoded, and the marker itself is cut
        // off first. Other strings are shown as stored.
        if (string.startsWith("(%)")) {
            val decoded: String = decodeString(string.substring(3)).intern()
            getString = decoded
            val text: CharSequence = context.getText(hestia_onboarding_start_page_title)
            if (text is Spanned) {
                val spannableString = SpannableString(getString)
                val start = 0
                // Spans are copied by position: offsets 0 to decoded.length of the resource text
                // map to the same offsets in the decoded copy.
                TextUtils.copySpansFrom(text, start, decoded.length, Any::class.java, spannableString, start)
                getString = spannableString
            }
        }
        textView.setText(getString)
        continueButton.setText(R.string.hestia_onboarding_start_page_button)
    }

    // Encoded strings are Base64 data whose bytes are stored reversed and XOR-masked.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Reading from the end reverses the byte order, so for input [a, b, c] the output is
            // [c^68, b^68, a^68]. For example, byte 0x41 xor 0x44 gives 0x05.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    fun setContinueClickListener(listener: View.OnClickListener) {
        continueButton.setOnClickListener(listener)
        // Focus moves to the button every time a listener is set.
        continueButton.requestFocus()
    }

    companion object {
        /**
         * The same mask is applied to every byte; toByte keeps the low 8 bits of each result.
         */
        private const val STRING_KEY = 68
    }
}
