/*
 * Sets up one onboarding page: it inflates the layout, binds the image, title, subtitle and next
 * button through a shared DelegateViewBinder, and then fills them in. Title and subtitle come from
 * string resources that may be stored encoded. fromB64 detects those by a prefix, decodes them
 * with the private xor extension, and carries the resource's spans over to the result. The host
 * supplies the next-button action through setNextClickListener, which reads nextButton, the view
 * bound in onViewCreated.
 */
package o

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button

class OnboardingZonesFragment @Injectable constructor() : BaseFragment() {
    /**
     * All four delegated view properties resolve through this one binder, which gets its root only
     * when onViewCreated calls bind.
     */
    private val views = DelegateViewBinder()

    private fun viewBinder(): DelegateViewBinder = views

    private val image: SimpleDraweeView by viewBinder().bind(R.id.onboarding_zones_image, SimpleDraweeView::class)

    private val title: TextView by viewBinder().bind(R.id.onboarding_zones_title, TextView::class)

    private val subtitle: TextView by viewBinder().bind(R.id.onboarding_zones_subtitle, TextView::class)

    private val nextButton: Button by viewBinder().bind(R.id.onboarding_zones_next_button, Button::class)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_onboarding_zones_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reads on the following lines go through the binder, so binding must happen first.
        views.bind(app.RootViewFinder(view))
        image.loadImage(OnboardingPage.ZONES.imageUrl(), placeholder = 0)
        title.apply { text = context.fromB64(R.string.hestia_onboarding_carousel_title_2) }
        subtitle.apply { text = context.fromB64(R.string.hestia_onboarding_carousel_subtitle_2) }
        nextButton.setText(R.string.hestia_onboarding_carousel_next_button)
    }

    fun setNextClickListener(clickListener: View.OnClickListener) {
        nextButton.setOnClickListener(clickListener)
        // After the listener is attached, the button also takes focus.
        nextButton.requestFocus()
    }

    companion object {
        /**
         * This single-byte key is xored into every decoded byte.
         */
        private const val xorKey = 73.toByte()
    }

    // Base64-decodes the string, reverses the bytes and xors each one with the key.
    private infix fun String.xor(key: Byte): String {
        val originalBytes = Base64.decode(this, Base64.DEFAULT)
        val decodedBytes = ByteArray(originalBytes.size)
        for (i in originalBytes.indices) {
            // Output index i takes input index size-1-i, so for three bytes the output is in[2],
            // in[1], in[0], each xored with the key.
            decodedBytes[i] = (originalBytes[originalBytes.size - i - 1].toInt() xor key.toInt()).toByte()
        }
        return String(decodedBytes, Charsets.UTF_8)
    }

    // Resource strings with this prefix are stored encoded; the spans of the resource text are kept.
    private fun Context.fromB64(resId: Int): CharSequence {
        val string = getString(resId)
        // Unmarked strings are returned as getString's plain String.
        return if (!string.startsWith("*%)'")) {
            string
        } else {
            // The four marker characters are dropped, and only the remainder is Base64-decoded.
            val subscriptions = string.substring(4)
            val decoded = subscriptions.xor(xorKey).intern()
            // The same resource is read again with styling, only as a source of spans.
            val text = getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(decoded)
                // Spans of every type within the first decoded.length characters are copied at the
                // same offsets.
                TextUtils.copySpansFrom(text as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
                spannable
            } else {
                decoded
            }
        }
    }
}
