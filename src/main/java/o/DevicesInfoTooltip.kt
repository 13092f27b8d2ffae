/*
 * Builds a help tooltip whose text comes from a string resource named by the InfoProvider and
 * whose position is computed against an anchor view. The constructor inflates the popup layout,
 * measures it, fixes the description width and sets the caption. create then wraps the tooltip in
 * a TooltipWindow and shows it. Placement, focus and clipping defer to HelpInfoTooltipDefaults.
 */
package o

import android.content.Context
import android.content.res.Resources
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

class DevicesInfoTooltip(
    context: Context,
    val infoProvider: InfoProvider
) : Tooltips.HelpInfoTooltip {

    private val resources: Resources = context.resources
    private val popupView: View = View.inflate(context, R.layout.tooltip_devices_info, null)
    private val descriptionView: TextView = popupView.findViewById(R.id.tooltip_devices_info_description)
    private val caretView: View = popupView.findViewById(R.id.tooltip_devices_info_caret)

    init {
        // This first measure happens before the fixed width is applied, so getAnchorLocation has
        // to measure again.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        applyTooltipWidth()
        applyCaption()
    }

    override fun getAnchorLocation(anchor: View): Point {
        // Re-measures so the width read below reflects the fixed description width, since
        // requestLayout in applyTooltipWidth does not measure right away.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val tooltipRealWidth = popupView.measuredWidth.toDouble()

        val caretCenter = (caretView.measuredWidth / 2).toDouble()
        val caretOffset = tooltipRealWidth * CARET_HORIZONTAL_PLACE_PERCENT + caretCenter
        val touchAreaPadding = resources.getDimensionPixelSize(R.dimen.inclass_connect_devices_modal_touch_target_padding)
        val moreOffset = resources.getDimensionPixelSize(R.dimen.inclass_devices_info_education_icon_size) / 2

        // Example: popup 200 and caret 20 give caretOffset 200*0.15+10=40; with padding 8, icon 24
        // (half 12) and anchor width 100, anchorX = 100-40-8-12 = 40.
        val anchorX = (anchor.measuredWidth - caretOffset - touchAreaPadding - moreOffset).toInt()
        // Negative by both heights, e.g. popup 60 and anchor 48 give -108.
        val anchorY = -(popupView.measuredHeight + anchor.measuredHeight)

        return Point(anchorX, anchorY)
    }

    override fun getPlacement(): Placement {
        return HelpInfoTooltipDefaults.getPlacement(this)
    }

    override fun createContentView(anchor: View): View {
        return popupView
    }

    override fun isFocusable(): Boolean {
        return HelpInfoTooltipDefaults.isFocusable(this)
    }

    override fun isOutsideTouchable(): Boolean {
        return true
    }

    override fun isClippingEnabled(): Boolean {
        return HelpInfoTooltipDefaults.isClippingEnabled(this)
    }

    private fun applyTooltipWidth() {
        val layoutParams = descriptionView.layoutParams
        // requestLayout only schedules a new layout, so the size seen in the init measure is not
        // yet updated.
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.inclass_devices_info_tooltip_width)
        descriptionView.layoutParams = layoutParams

        popupView.requestLayout()
    }

    private fun applyCaption() {
        val textResId = infoProvider.tooltipInfo.textResId

        val context = descriptionView.context

        var text = context.getString(textResId)
        var caption: CharSequence = text

        // Only strings starting with the three-character "(%)" marker are decoded, from the rest
        // of the string; any other string is shown as returned by getString.
        if (text.startsWith("(%)")) {
            text = decryptString(text.substring(3)).intern()
            caption = text

            // The styled form of the same resource is read only to copy its spans onto the decoded
            // text, over the decoded text's length.
            val styledText = context.getText(textResId)

            if (styledText is Spanned) {
                val tooltipText = SpannableString(caption)
                TextUtils.copySpansFrom(styledText as SpannedString, 0, text.length, Any::class.java, tooltipText, 0)
                caption = tooltipText
            }
        }

        descriptionView.text = caption
    }

    // Strings marked with "(%)" hold Base64 bytes stored in reverse order and XOR-ed with STRING_KEY
    private fun decryptString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, so the output has the same length as
            // the decoded Base64.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {

        /**
         * Fraction of the measured popup width that getAnchorLocation adds to the caret
         * half-width.
         */
        private const val CARET_HORIZONTAL_PLACE_PERCENT = 0.15

        private const val STRING_KEY = 68

        fun create(anchor: View, infoProvider: InfoProvider): TooltipWindow {
            // Handler() binds to the calling thread's Looper, so create must run on a thread that
            // has one.
            val handler = Handler()
            val tooltip = DevicesInfoTooltip(anchor.context, infoProvider)

            return TooltipWindow(anchor, handler, tooltip).also {
                // The window is shown before it is returned, so callers get an already displayed
                // tooltip.
                it.show()
            }
        }
    }
}
