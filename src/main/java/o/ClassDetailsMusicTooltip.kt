/*
 * Builds the content of a dismissible, non-modal tooltip popup. It inflates one layout and fills
 * the title and description from string resources, decoding the marked ones. It sets the button
 * label and shows the button only when a click listener is given. The constructor measures the
 * views once, so anchorLocation can turn their sizes into a popup offset from the anchor.
 */
package o

import android.content.Context
import android.graphics.Point
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

class ClassDetailsMusicTooltip(
    parent: View,
    titleRes: Int,
    descriptionRes: Int,
    buttonRes: Int,
    dimensions: DimensionProvider,
    onButtonClick: View.OnClickListener?
) : TooltipPopup.Content {

    private val titleRes = titleRes
    private val descriptionRes = descriptionRes
    private val buttonRes = buttonRes
    private val dimensions = dimensions
    /**
     * Inflated once with no root; createContentView returns this same instance every time it is
     * called.
     */
    private val contentView: View = View.inflate(parent.context, R.layout.class_details_music_tooltip, null)
    private val arrowView: ImageView = contentView.findViewById(R.id.arrowDown)
    private val titleView: TextView = contentView.findViewById(R.id.title)
    private val descriptionView: TextView = contentView.findViewById(R.id.description)
    private val connectButton: Button = contentView.findViewById(R.id.connect_button)

    init {
        val context = titleView.context
        val titleText = resolveText(context, titleRes)
        titleView.text = titleText
        val descriptionContext = descriptionView.context
        val descriptionText = resolveText(descriptionContext, descriptionRes)
        descriptionView.text = descriptionText
        connectButton.setText(buttonRes)

        if (onButtonClick != null) {
            connectButton.setOnClickListener(onButtonClick)
            connectButton.isVisible = true
        } else {
            connectButton.isVisible = false
        }

        // Measuring here gives the arrow and content their natural sizes; anchorLocation reads
        // measuredWidth and measuredHeight, which would still be zero if these calls were skipped.
        arrowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    // Strings prefixed with "(%)" are stored encoded; spans of the resource text are copied onto the decoded string
    private fun resolveText(context: Context, resId: Int): CharSequence {
        var string = context.getString(resId)
        var text: CharSequence = string
        // Unprefixed strings come from getString, so any styling in the resource is not carried
        // over; prefixed ones lose their 3-character marker before decoding.
        if (string.startsWith("(%)")) {
            // Interning lets equal decoded texts share one String instance.
            string = decode(string.substring(3)).intern()
            text = string
            val resourceText = context.getText(resId)
            if (resourceText is Spanned) {
                val spannable = SpannableString(text)
                // Spans in the resource text between index 0 and the decoded length are copied to
                // the same offsets in the new string.
                TextUtils.copySpansFrom(resourceText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        return text
    }

    /**
     * Both coordinates are negated. For x, with content width 300, anchor width 40, arrow margin
     * 12 and end padding 16, x = -(300-40-12-16) = -232. For y, the popup is raised by its own
     * height plus the anchor height, the xSmall gap and the arrow height, less the xxxLarge
     * dimension.
     */
    override fun anchorLocation(anchor: View): Point {
        return Point(
            -(
                contentView.measuredWidth - anchor.measuredWidth -
                    dimensions.getPixelSize(R.dimen.class_details_music_tooltip_arrrow_margin_end) -
                    dimensions.getPixelSize(R.dimen.class_details_music_tooltip_padding_end)
                ),
            -(contentView.measuredHeight - dimensions.getPixelSize(DigitalUiR.dimen.xxxLarge_32dp) + anchor.measuredHeight + dimensions.getPixelSize(DigitalUiR.dimen.xSmall_8dp) + arrowView.measuredHeight)
        )
    }

    override fun createContentView(parent: View): View {
        return contentView
    }

    /**
     * Fixed answers given to TooltipPopup: the tooltip can be dismissed and is not modal.
     */
    override fun isDismissible(): Boolean {
        return true
    }

    override fun isModal(): Boolean {
        return false
    }

    private companion object {
        private const val STRING_KEY: Byte = 68

        // Base64-decodes, reverses the bytes and XORs each with the key
        private fun decode(encoded: String): String {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val result = ByteArray(bytes.size)
            for (i in bytes.indices) {
                // Output byte i comes from input byte size-1-i, so input [a, b, c] becomes [c^k,
                // b^k, a^k], where k is STRING_KEY; the result is read as UTF-8.
                result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
            }
            return String(result, StandardCharsets.UTF_8)
        }
    }
}
