package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

class PortalBannerItem @Injectable constructor() : BaseMutation() {

    private val icon by viewBinder().bindView(R.id.portal_item_banner_icon, ImageView::class)
    private val textView by viewBinder().bindView(R.id.portal_item_banner_text, TextView::class)
    private val newTag by viewBinder().bindView(R.id.portal_item_banner_new_tag, TextView::class)

    override fun extractOut(mutation: Mutation) {
        super.extractOut(mutation)

        with(newTag) {
            postClearView()
        }
    }

    fun setBannerText(text: String?) {
        with(textView) {
            setText(text)
        }
    }

    @Suppress("SpreadOperator")
    fun setBannerTextResource(@StringRes textRes: Int) {
        with(textView) {
            var formattedText = context.getString(textRes)

            // Resource strings with this prefix are stored encoded and are decoded before display.
            if (formattedText.startsWith("*%)'")) {
                // Drops the four-character prefix before decoding; intern() shares one instance
                // among equal decoded strings.
                formattedText = decrypt(formattedText.substring(4)).intern()

                // getText keeps the resource's styling spans, which getString drops, so they are
                // copied onto the decoded text.
                val spanned = context.getText(textRes)
                val spannable = if (spanned is Spanned) {
                    val spannableString = SpannableString(formattedText)
                    spannableString.also { TextUtils.copySpansFrom(spanned as SpannedString?, 0, formattedText.length, Any::class.java, spannableString, 0) }
                } else {
                    formattedText
                }

                setText(spannable)
            } else {
                // Unprefixed strings are shown as plain text from getString, without styling
                // spans.
                text = formattedText
            }
        }
    }

    fun setIconResource(@DrawableRes drawableRes: Int) {
        with(icon) {
            setImageResource(drawableRes)
        }
    }

    fun setNewTagVisible(visible: Boolean) {
        with(newTag) {
            postPauseMedia(visible)
        }
    }

    companion object {
        private val key = 73

        /**
         * Inverts the stored form: Base64-decode, take bytes last to first, XOR each with key,
         * then read as UTF-8. Malformed Base64 throws IllegalArgumentException.
         */
        private fun decrypt(param: String): String {
            val base64 = Base64.decode(param, Base64.DEFAULT)

            val secretBytes = ByteArray(base64.size)
            for (i in secretBytes.indices)
                // Result byte i comes from input byte size-1-i; with three bytes, result[0] uses
                // base64[2] and result[2] uses base64[0].
                secretBytes[i] = (base64[secretBytes.size - i - 1] xor key.toByte()).toByte()

            return String(secretBytes, StandardCharsets.UTF_8)
        }
    }
}
