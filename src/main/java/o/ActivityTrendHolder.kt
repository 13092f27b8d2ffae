/*
 * Shows one trend item as two lines of text. The summary line comes from the item's summary
 * variant, formatted by the injected host. The label line comes from a string resource chosen by
 * the item's subtype. If a label's resource text starts with "(%)", it is decoded before display,
 * and any styling spans from the resource are carried over. bind is the single entry point.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import java.nio.charset.StandardCharsets

class ActivityTrendHolder @Injected constructor(private val host: TrendTextFormatter) : DelegatedViewComponent() {
    private val activityTypeText: TextView by delegatedViewFinder.viewById(R.id.activity_trend_label_text, TextView::class)
    private val totalActivityText: TextView by delegatedViewFinder.viewById(R.id.activity_trend_total_text, TextView::class)

    fun bind(item: TrendItem) {
        bindSummaryOrOther(item.summary())
        val tv = activityTypeText
        val resId = labelResFor(item)
        val ctx = tv.context
        var label: CharSequence = ctx.getString(resId)
        // Labels prefixed with "(%)" are stored encoded and decoded before display.
        if (label.startsWith("(%)")) {
            // Drops exactly the three marker characters, so only the encoded payload is decoded.
            val encoded = label.substring(3)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(encoded, decoded)
            // The cast holds because decodeString always writes a String into slot 0.
            label = (decoded[0] as String).intern()
            val template = ctx.getText(resId)
            // For styled resource text, the spans inside the first label.length characters of the
            // template are copied to the same offsets in the decoded string. The cast assumes the
            // styled text is a SpannedString.
            label = if (template is Spanned) {
                val s = SpannableString(label)
                TextUtils.copySpansFrom(
                    template as SpannedString,
                    0,
                    label.length,
                    Any::class.java,
                    s,
                    0
                )
                s
            } else label
        }
        tv.text = label
    }

    // Base64-decodes, reverses the bytes and XORs each with STRING_KEY.
    private fun decodeString(s: String, out: Array<Any?>) {
        val bytes = Base64.decode(s, Base64.DEFAULT)
        val outBuf = ByteArray(bytes.size)
        var i = 0
        while (i < bytes.size) {
            // Output index i reads input index size-1-i, so with three bytes outBuf[0] comes from
            // bytes[2] and outBuf[2] from bytes[0].
            outBuf[i] = (bytes[bytes.size - 1 - i].toInt() xor STRING_KEY.toInt()).toByte()
            i++
        }
        out[0] = String(outBuf, StandardCharsets.UTF_8)
    }

    private fun bindSummaryOrOther(item: TrendItem.Summary) {
        // The Other variant leaves totalActivityText with whatever text it already holds.
        when (item) {
            is TrendItem.Summary.Label -> bindLabel(item)
            is TrendItem.Summary.Value -> bindStyled(item)
            is TrendItem.Summary.Other -> {}
        }
    }

    private fun bindLabel(item: TrendItem.Summary.Label) {
        totalActivityText.run { text = host.formatText(item.text()) }
    }

    private fun bindStyled(item: TrendItem.Summary.Value) {
        // The SPANNABLE buffer type keeps the styled result spannable once it is set on the view.
        totalActivityText.setText(
            host.styleDetail(item.value(), item.color()),
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * This when has no else branch, so a new TrendItem subtype needs its own label resource here
     * before the code compiles.
     */
    private fun labelResFor(item: TrendItem): Int = when (item) {
        is TrendItem.Distance -> R.string.activity_trends_distance_label
        is TrendItem.Time -> R.string.activity_trends_time_label
        is TrendItem.Workouts -> R.string.activity_trends_workouts_label
        is TrendItem.Calories -> R.string.activity_trends_calories_label
        is TrendItem.ActiveDays -> R.string.activity_trends_active_days_label
    }

    companion object {
        const val VIEW_TYPE = 8

        private const val STRING_KEY: Byte = 68
    }
}
