/*
 * Supplies TooltipPopup with the devices info tooltip. The layout is inflated and measured once,
 * and the description gets a fixed width and text picked from the PixelCounter's message. The
 * companion create then shows it in a DeviceAuthTooltipPopup. getOffset re-measures on every call,
 * so placement follows the current content size.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import java.nio.charset.StandardCharsets

/**
 * Tooltip content for the devices info button.
 */
class DeviceAuthTooltip(context: Context, val pixelCounter: PixelCounter) :
    TooltipPopup.ContentProvider {
    private val resources = context.resources

    private val contentView: View = View.inflate(
        context,
        R.layout.tooltip_devices_info,
        null
    )
    private val descriptionView = contentView.findViewById<TextView>(R.id.tooltip_devices_info_description)
    private val caretView = contentView.findViewById<View>(R.id.tooltip_devices_info_caret)

    init {
        // Specs of 0 mean UNSPECIFIED, so the measured sizes are the natural content sizes.
        contentView.measure(0, 0)
        applyTooltipWidth()
        applyText()
    }

    override fun getContentView(anchor: View): View {
        return contentView
    }

    // Places the tooltip above the anchor, shifted left by the touch padding and half the icon size
    override fun getOffset(anchor: View): Point {
        contentView.measure(0, 0)

        // Example: anchor 100, content 200, caret 20, padding 8 and icon 24 give 100 - (30 + 10) -
        // 8 - 12 = 40. The caret and icon halves use integer division, and the total is truncated
        // by toInt.
        val x =
            (anchor.measuredWidth - (contentView.measuredWidth * 0.15 + caretView.measuredWidth / 2) -
                resources.getDimensionPixelSize(R.dimen.inclass_connect_devices_modal_touch_target_padding)
                - resources.getDimensionPixelSize(R.dimen.inclass_devices_info_education_icon_size) / 2).toInt()
        // The value is negative, so the popup moves up by its own height plus the anchor's.
        val y = -(contentView.measuredHeight + anchor.measuredHeight)

        return Point(x, y)
    }

    private fun applyTooltipWidth() {
        val layoutParams = descriptionView.layoutParams
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.inclass_devices_info_tooltip_width)
        descriptionView.layoutParams = layoutParams
        contentView.requestLayout()
    }

    private fun applyText() {
        val resId = pixelCounter.message().stringRes()
        val context = descriptionView.context
        var value = context.getString(resId)
        var text: CharSequence = value
        // A value that starts with the four-character marker carries encoded text after it, which
        // is decoded and replaces the plain value.
        if (value.startsWith("*%)'")) {
            val encoded = value.substring(4)
            val decoded = arrayOf<Any?>(null)
            decodeText(encoded, decoded)
            value = (decoded[0] as String).intern()
            text = value
            val sourceText = context.getText(resId)
            if (sourceText is Spanned) {
                val sp = SpannableString(text)
                TextUtils.copySpansFrom(sourceText as SpannedString,
                    0, value.length,
                    Any::class.java,
                    sp, 0)
                text = sp
            }
        }
        descriptionView.text = text
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key
    private fun decodeText(encoded: String, decoded: Array<Any?>) {
        val data = Base64.decode(encoded, 0)
        val bytes = ByteArray(data.size)
        for (i in data.indices) {
            // Output index i reads input index size-1-i, which reverses the byte order while
            // XORing each byte with DECODE_KEY; with 3 bytes, bytes[0] comes from data[2].
            bytes[i] = (data[data.size - i - 1].toInt() xor DECODE_KEY).toByte()
        }
        decoded[0] = String(bytes, StandardCharsets.UTF_8)
    }

    override fun isDismissible() = true

    companion object {
        private const val DECODE_KEY = 73

        /**
         * Builds the devices info tooltip anchored to [root] and shows it.
         */
        fun create(root: View, pixelCounter: PixelCounter) =
            DeviceAuthTooltipPopup(root, Handler(), DeviceAuthTooltip(root.context, pixelCounter)).apply { show() }
    }
}
