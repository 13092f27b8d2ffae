/*
 * Fills a pairing help page with text and an image. When the framework calls valueOf, the dismiss
 * button gets a click handler, each text view gets its string resource through bind, and the image
 * view is given a value from LruBucketsPoolBackend.HELP. bind shows ordinary resource strings as
 * they are. Strings that start with a four-character marker are first decoded by decodeString,
 * which uses the companion's xorKey, and then get the resource's spans copied back on. A dismiss
 * click calls cancelAll on the presenter.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import o.INotificationSideChannel
import o.LruBucketsPoolBackend
import o.MemoryChunk
import o.`PoolConfig$Builder`
import o.ThrottlingProducer
import java.nio.charset.StandardCharsets

class PairingHelpDelegate @Injected constructor(provider: ThrottlingProducer<PairingHelpPresenter>) : `PoolConfig$Builder`() {

    /**
     * The presenter is taken from the provider once, when the delegate is built, so every dismiss
     * click reaches the same instance.
     */
    private val presenter = provider.get()

    /**
     * Each view field is read through the delegate that connect().valueOf returns for a view id
     * and the class the view is expected to have.
     */
    private val dismissButton by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_dismiss_button, ImageButton::class)
    private val title by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_title, TextView::class)
    private val subtitle1 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_subtitle_1, TextView::class)
    private val subtitle2 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_subtitle_2, TextView::class)
    private val subtitle3 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_subtitle_3, TextView::class)
    private val bullet1 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_1, TextView::class)
    private val bullet2 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_2, TextView::class)
    private val bullet3 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_3, TextView::class)
    private val bullet4 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_4, TextView::class)
    private val bullet5 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_5, TextView::class)
    private val bullet6 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_6, TextView::class)
    private val bullet7 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_7, TextView::class)
    private val bullet8 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_8, TextView::class)
    private val bullet9 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_9, TextView::class)
    private val bullet10 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_10, TextView::class)
    private val bullet11 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_11, TextView::class)
    private val bullet12 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_12, TextView::class)
    private val bullet13 by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_bullet_13, TextView::class)
    private val image by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_image, SimpleDraweeView::class)
    private val imageCaption by connect().valueOf(MemoryChunk.INotificationSideChannel.pairing_help_image_caption, TextView::class)

    /**
     * The thirteen bullets, three subtitles, title and caption each go through bind, so encoded
     * and ordinary strings can be mixed freely between resources.
     */
    override fun valueOf(bundle: DelegateBundle, component: DelegateComponent) {
        dismissButton.setOnClickListener(::onDismissClick)
        bind(title, MemoryChunk.values.hestia_pairing_help_page_title)
        bind(subtitle1, MemoryChunk.values.hestia_pairing_help_page_subtitle_1)
        bind(subtitle2, MemoryChunk.values.hestia_pairing_help_page_subtitle_2)
        bind(subtitle3, MemoryChunk.values.hestia_pairing_help_page_subtitle_3)
        bind(bullet1, MemoryChunk.values.hestia_pairing_help_page_bullet_1)
        bind(bullet2, MemoryChunk.values.hestia_pairing_help_page_bullet_2)
        bind(bullet3, MemoryChunk.values.hestia_pairing_help_page_bullet_3)
        bind(bullet4, MemoryChunk.values.hestia_pairing_help_page_bullet_4)
        bind(bullet5, MemoryChunk.values.hestia_pairing_help_page_bullet_5)
        bind(bullet6, MemoryChunk.values.hestia_pairing_help_page_bullet_6)
        bind(bullet7, MemoryChunk.values.hestia_pairing_help_page_bullet_7)
        bind(bullet8, MemoryChunk.values.hestia_pairing_help_page_bullet_8)
        bind(bullet9, MemoryChunk.values.hestia_pairing_help_page_bullet_9)
        bind(bullet10, MemoryChunk.values.hestia_pairing_help_page_bullet_10)
        bind(bullet11, MemoryChunk.values.hestia_pairing_help_page_bullet_11)
        bind(bullet12, MemoryChunk.values.hestia_pairing_help_page_bullet_12)
        bind(bullet13, MemoryChunk.values.hestia_pairing_help_page_bullet_13)
        image.INotificationSideChannel(LruBucketsPoolBackend.HELP.INotificationSideChannel())
        bind(imageCaption, MemoryChunk.values.hestia_pairing_help_page_image_caption)
    }

    private fun bind(textView: TextView, resId: Int) {
        val context = textView.context
        val string = context.getString(resId)
        // getString returns the text without styling, so it is used only to test for the marker.
        // getText is fetched only when the marker is present, to recover the styling.
        textView.text = if (string.startsWith("*%)'")) {
            // Encoded resource string: decode it and carry over the resource's spans
            val decoded = decodeString(string.substring(4)).intern()
            // If getText returns something other than Spanned, the resource has no styling, and
            // the decoded string is shown on its own.
            val spanned = context.getText(resId) as? Spanned
            if (spanned == null) {
                decoded
            } else {
                SpannableString(decoded).apply {
                    // Spans of every type (Any::class.java) between 0 and decoded.length are
                    // copied onto the new text, starting at offset 0.
                    TextUtils.copySpansFrom(spanned, 0, decoded.length, Any::class.java, this, 0)
                }
            }
        } else {
            string
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output index i takes input index size-1-i, so the input [a, b, c] becomes [c xor k,
            // b xor k, a xor k]. Widening to Int and narrowing back keeps only the low eight bits.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // Byte sequences that are not valid UTF-8 become replacement characters and do not raise
        // an error.
        return String(decoded, StandardCharsets.UTF_8)
    }

    private fun onDismissClick(view: View) {
        // The handler ignores which view was clicked and always cancels through the presenter.
        presenter.cancelAll()
    }

    companion object {
        /**
         * xorKey starts at 0 and is set by initKey in the companion's init block. This runs when
         * the class is initialized, before any instance can call decodeString.
         */
        private var xorKey: Byte = 0

        init {
            initKey()
        }

        private fun initKey() {
            xorKey = 73
        }
    }

}
