/*
 * Fills a fixed pairing help screen. When the views are bound, the dismiss button is wired to the
 * presenter, each text view gets its string resource through applyHelp, and the help image is
 * handed to the loader. applyHelp shows plain resources as they are. Marked resources go through
 * decodeResourceString, and the spans of the styled resource are then copied onto the decoded
 * text. The presenter is resolved once at construction, and only its dismiss method is used here.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.facebook.drawee.view.SimpleDraweeView
import java.nio.charset.StandardCharsets

class PairingHelpView @InjectConstructor constructor(presenter: InstanceProvider<HestiaPairingHelpPresenter>) : ViewDelegate() {

    /**
     * Resolved once when the view is constructed, so every dismiss click goes to the same
     * presenter instance.
     */
    private val presenter = presenter.get()

    /**
     * Each view is read through a property delegate, so the lookup runs on access rather than when
     * the class is constructed.
     */
    private val dismissButton by viewBinder().bind(R.id.pairing_help_dismiss_button, ImageButton::class)
    private val title by viewBinder().bind(R.id.pairing_help_title, TextView::class)
    private val subtitle1 by viewBinder().bind(R.id.pairing_help_subtitle_1, TextView::class)
    private val subtitle2 by viewBinder().bind(R.id.pairing_help_subtitle_2, TextView::class)
    private val subtitle3 by viewBinder().bind(R.id.pairing_help_subtitle_3, TextView::class)
    private val bullet1 by viewBinder().bind(R.id.pairing_help_bullet_1, TextView::class)
    private val bullet2 by viewBinder().bind(R.id.pairing_help_bullet_2, TextView::class)
    private val bullet3 by viewBinder().bind(R.id.pairing_help_bullet_3, TextView::class)
    private val bullet4 by viewBinder().bind(R.id.pairing_help_bullet_4, TextView::class)
    private val bullet5 by viewBinder().bind(R.id.pairing_help_bullet_5, TextView::class)
    private val bullet6 by viewBinder().bind(R.id.pairing_help_bullet_6, TextView::class)
    private val bullet7 by viewBinder().bind(R.id.pairing_help_bullet_7, TextView::class)
    private val bullet8 by viewBinder().bind(R.id.pairing_help_bullet_8, TextView::class)
    private val bullet9 by viewBinder().bind(R.id.pairing_help_bullet_9, TextView::class)
    private val bullet10 by viewBinder().bind(R.id.pairing_help_bullet_10, TextView::class)
    private val bullet11 by viewBinder().bind(R.id.pairing_help_bullet_11, TextView::class)
    private val bullet12 by viewBinder().bind(R.id.pairing_help_bullet_12, TextView::class)
    private val bullet13 by viewBinder().bind(R.id.pairing_help_bullet_13, TextView::class)
    private val image by viewBinder().bind(R.id.pairing_help_image, SimpleDraweeView::class)
    private val imageCaption by viewBinder().bind(R.id.pairing_help_image_caption, TextView::class)

    /**
     * Runs every step in a fixed order with no branches. Each applyHelp call replaces the view's
     * text, so running this again shows the same content.
     */
    override fun onViewsBound(views: BoundViews, owner: LifecycleOwner) {
        dismissButton.setOnClickListener { presenter.dismiss() }

        title.applyHelp(R.string.hestia_pairing_help_page_title)
        subtitle1.applyHelp(R.string.hestia_pairing_help_page_subtitle_1)
        subtitle2.applyHelp(R.string.hestia_pairing_help_page_subtitle_2)
        subtitle3.applyHelp(R.string.hestia_pairing_help_page_subtitle_3)

        bullet1.applyHelp(R.string.hestia_pairing_help_page_bullet_1)
        bullet2.applyHelp(R.string.hestia_pairing_help_page_bullet_2)
        bullet3.applyHelp(R.string.hestia_pairing_help_page_bullet_3)
        bullet4.applyHelp(R.string.hestia_pairing_help_page_bullet_4)
        bullet5.applyHelp(R.string.hestia_pairing_help_page_bullet_5)
        bullet6.applyHelp(R.string.hestia_pairing_help_page_bullet_6)
        bullet7.applyHelp(R.string.hestia_pairing_help_page_bullet_7)
        bullet8.applyHelp(R.string.hestia_pairing_help_page_bullet_8)
        bullet9.applyHelp(R.string.hestia_pairing_help_page_bullet_9)
        bullet10.applyHelp(R.string.hestia_pairing_help_page_bullet_10)
        bullet11.applyHelp(R.string.hestia_pairing_help_page_bullet_11)
        bullet12.applyHelp(R.string.hestia_pairing_help_page_bullet_12)
        bullet13.applyHelp(R.string.hestia_pairing_help_page_bullet_13)

        // Passes the image view and the HELP image URI to ImageLoading.dispatch in an argument
        // array, and passes the trailing numbers through unchanged.
        ImageLoading.dispatch(
            arrayOf<Any?>(image, HestiaPairingImage.HELP.uri(), false, 0, 6, null),
            -1643499411, 1643499412, 0
        )
        imageCaption.applyHelp(R.string.hestia_pairing_help_page_image_caption)
    }

    /**
     * Sets the text of the given string resource on this TextView. Resource strings prefixed with "(%)"
     * are stored encoded and get decoded first, keeping the spans of the styled resource text.
     */
    private fun TextView.applyHelp(stringRes: Int) {
        var string = context.getString(stringRes)
        var sequence: CharSequence = string
        // Only strings starting with the three-character marker are decoded, and substring(3)
        // drops exactly that marker. Any other string stays the plain String from getString, with
        // no spans.
        if (string.startsWith("(%)")) {
            string = decodeResourceString(string.substring(3)).intern()
            sequence = string
            val styled = context.getText(stringRes)
            if (styled is Spanned) {
                val spannable = SpannableString(sequence)
                // Copies every span type, since the filter class is Any, from offsets 0 up to the
                // decoded length onto the same offsets of the new text.
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        this.text = sequence
    }

    // Base64 text whose bytes are stored reversed and XOR-ed with RESOURCE_KEY.
    private fun decodeResourceString(encoded: String): String {
        // Malformed Base64 input makes decode throw IllegalArgumentException, and nothing here
        // catches it.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Index i reads from the far end. With 3 bytes, decoded[0] takes bytes[2] and
            // decoded[2] takes bytes[0]. Each byte is widened to Int, XOR-ed with the key and
            // truncated back to a byte.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor RESOURCE_KEY.toInt()).toByte()
        }
        // Bytes that are not valid UTF-8 are replaced with substitute characters rather than
        // causing an exception.
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * The same single key byte is applied at every position of the decoded data.
         */
        const val RESOURCE_KEY: Byte = 68
    }
}
