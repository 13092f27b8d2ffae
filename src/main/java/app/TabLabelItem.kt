/*
 * Binds a grid tile that shows a MetricTab's label string and sends clicks to the given listener.
 * The same tab also supplies the item id, the hash value and the span size. Labels whose resource
 * text starts with a marker prefix are decoded before display, and they keep the resource's spans
 * when that text is styled.
 */
package app

import android.text.SpannableString
import android.text.SpannedString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import java.nio.charset.StandardCharsets

class TabLabelItem (
        private val labelSpec: MetricTabs.MetricTab,
        private val onClick: View.OnClickListener
):
        GridItem(labelSpec.itemId()) {

    private lateinit var labelView: TextView
    protected val ids = arrayOf(labelSpec.hashCode())

    protected override fun getViewType() = MetricsR.layout.metrics_tile_add_device

    override fun bind(view: Any?) = bindLabel(view as View)

    override fun getValues() = ids

    /**
     * Assigns the views for the label tab.
     */
    fun bindLabel(view: View) {
        labelView = view.findViewById(MetricsR.id.metrics_tab_add_device_label)

        val labelRes = labelSpec.toReadable()
        val context = labelView.context
        // Strings prefixed with "(%)" are stored encoded; styled ones keep their spans.
        val labelText = context.getString(labelRes).let { text ->
            if (text.startsWith("(%)")) {
                // substring(3) drops the three-character prefix before the Base64 decoding.
                val decoded = decodeString(text.substring(3))
                val rawText = context.getText(labelRes)
                // Spans are copied over the range 0 until decoded.length into the new text.
                if (rawText is Spanned) {SpannableString(decoded).also { spannable ->
                    TextUtils.copySpansFrom(rawText as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
                }} else {
                    decoded as CharSequence
                }
            } else {
                text as CharSequence
            }
        }
        labelView.text = labelText

        view.setOnClickListener(onClick)
    }

    /**
     * The span width comes only from labelSpec; spanCount, position and viewType are ignored.
     */
    override fun getSpanSize(spanCount: Int, position: Int, viewType: Int) = labelSpec.spanSize()

    private companion object {
        private val xorKey: Byte = 68

        private fun decodeString(value: String): String {
            val valBytes = Base64.decode(value, Base64.DEFAULT)
            val decoded = ByteArray(valBytes.size)
            // Output byte i is input byte size-1-i XOR the key, so a 3-byte input gives output[0]
            // from input[2].
            for (i in decoded.indices) decoded[i] = (valBytes[valBytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            // intern returns one shared instance for equal decoded labels.
            return String(decoded, StandardCharsets.UTF_8).intern()
        }
    }
}
