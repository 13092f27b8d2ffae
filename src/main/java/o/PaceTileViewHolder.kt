/*
 * Shows a pace metric tile and switches its styling, view visibility and texts according to the
 * PaceState it is given. bind resets a holder to placeholder texts and the Hidden state, and
 * render then picks dimmed or normal styling through PaceStyler, shows or hides the views, and for
 * Data writes the three paces, the unit and a comparison drawable. setTextFromResource fills the
 * title from a string resource. When that string carries a four-character marker, it decodes the
 * rest through xorDecode and keeps any spans from the styled resource.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import java.nio.charset.StandardCharsets

class PaceTileViewHolder @Injectable constructor(resourceProvider: ResourceProvider, private val styler: PaceStyler) : TileViewHolder() {
    /**
     * Both background fields are colour resource ids handed to the styler, while textColor is
     * resolved once at construction.
     */
    private val backgroundColor = R.color.inclass_metrics_tile_background
    private val dimmedBackgroundColor = R.color.inclass_heartrate_and_cadence_tile_background_dimmed
    private val textColor = resourceProvider.getColor(R.color.white)
    private val noPaceText = resourceProvider.getString(R.string.inclass_metrics_pace_tile_default_value)

    /**
     * Each view is found by id through a viewBinder delegate, so views are looked up on use rather
     * than in the constructor.
     */
    private val cardContainer: MaterialCardView by viewBinder().bind(R.id.pace_tile_card, MaterialCardView::class)
    private val cardContent: View by viewBinder().bind(R.id.pace_tile_content, View::class)
    private val title: TextView by viewBinder().bind(R.id.pace_tile_title, TextView::class)
    private val bestPace: TextView by viewBinder().bind(R.id.best_pace, TextView::class)
    private val averagePace: TextView by viewBinder().bind(R.id.average_pace, TextView::class)
    private val currentPace: TextView by viewBinder().bind(R.id.current_pace, TextView::class)
    private val paceUnit: TextView by viewBinder().bind(R.id.pace_unit, TextView::class)
    private val paceIndication: ImageView by viewBinder().bind(R.id.pace_indication, ImageView::class)
    private val noPaceImage: ImageView by viewBinder().bind(R.id.no_pace_image, ImageView::class)

    /**
     * Placeholder texts are written before the Hidden state, so a reused holder never shows the
     * previous item's paces.
     */
    override fun bind(view: ItemBinding) {
        super.bind(view)
        showNoPace()
        render(PaceState.Hidden)
    }

    /**
     * Hidden and Unavailable both dim the tile, but Unavailable also changes visibility and leaves
     * the current texts as they are. NoPace keeps normal styling and puts the placeholder back in
     * every field.
     */
    fun render(state: PaceState) {
        when (state) {
            PaceState.Hidden -> applyStyle(true)
            PaceState.Unavailable -> {
                applyStyle(true)
                hide(noPaceImage)
                show(paceIndication)
                show(currentPace)
            }
            PaceState.NoPace -> {
                applyStyle(false)

                hide(noPaceImage)
                show(paceIndication)

                show(currentPace)
                showNoPace()
            }
            is PaceState.Data -> {
                // Data hides the current pace view, so only best and average are visible, though
                // all four texts are still written.
                applyStyle(false)

                show(noPaceImage)
                hide(currentPace)

                setPaceTexts(
                    bestPace = state.bestPace,
                    averagePace = state.averagePace,
                    currentPace = state.currentPace,
                    unit = state.unit
                )
                // BELOW_AVERAGE and ABOVE_AVERAGE each set a drawable on the indicator while
                // hiding it. WITH_AVERAGE only makes it visible and keeps whichever drawable was
                // set last.
                when (state.comparison) {
                    PaceComparison.BELOW_AVERAGE -> {
                        hide(paceIndication)
                        paceIndication.setImageResource(R.drawable.ic_metric_below_average)
                    }
                    PaceComparison.ABOVE_AVERAGE -> {
                        hide(paceIndication)
                        paceIndication.setImageResource(R.drawable.ic_metric_above_average)
                    }
                    PaceComparison.WITH_AVERAGE -> show(paceIndication)
                }
            }
        }
    }

    /**
     * The unit is emptied so that no unit label sits beside the placeholder values.
     */
    private fun showNoPace() {
        setPaceTexts(
            bestPace = noPaceText,
            averagePace = noPaceText,
            currentPace = noPaceText,
            unit = ""
        )
    }

    /**
     * The colour is set again on every call, which overrides any colour a styler or an earlier
     * bind left. The unit view gets no colour here.
     */
    private fun setPaceTexts(bestPace: String, averagePace: String, currentPace: String, unit: String) {
        this.bestPace.text = bestPace
        this.bestPace.setTextColor(textColor)

        this.averagePace.text = averagePace
        this.averagePace.setTextColor(textColor)

        this.currentPace.text = currentPace
        this.currentPace.setTextColor(textColor)

        this.paceUnit.text = unit
    }

    private fun applyStyle(dimmed: Boolean) {
        styler.styleTile(
            inDimMode = dimmed,
            cardContainer = cardContainer,
            cardBackground = cardContent,
            defaultBackgroundColor = backgroundColor,
            dimmedBackgroundColor = dimmedBackgroundColor
        )
    }

    /**
     * Text without the marker is shown exactly as getString returns it. Marked text is decoded and
     * interned. If getText returns a Spanned, the spans within the decoded length are copied onto
     * the decoded text at offset zero.
     */
    fun setTextFromResource(resourceId: Int) {
        val textView = title
        val context = textView.context
        var text: CharSequence = context.getString(resourceId)
        if (text.startsWith("*%)\'")) {
            // Removes the four marker characters before decoding.
            val str1 = text.substring(4)

            // A single-slot array receives the decoded string from xorDecode.
            var obj = arrayOfNulls<Any>(1)

            xorDecode(
               str1,
                obj
            )
            val intern = (obj[0] as String).intern()
            text = intern
            val resourceString = context.getText(resourceId)
            if (resourceString is Spanned) {

                val str = SpannableString(text)
                TextUtils.copySpansFrom(
                    resourceString as SpannedString,
                    0,
                    intern.length,
                    Any::class.java,
                    str,
                    0
                )
                text = str
            }
        }
        textView.text = text
    }

    // Decodes a Base64 string whose bytes are stored in reverse order and XOR-masked with xorKey.
    private fun xorDecode(encodedString: String, decodedString: Array<Any?>) {
        // Flag 0 selects Base64.DEFAULT decoding.
        val decodedBytes = Base64.decode(encodedString, 0)
        val bytArrayStr1 = ByteArray(decodedBytes.size)
        for (index in decodedBytes.indices) {
            // Output index i reads input index size-1-i. For three bytes, out[0] comes from in[2]
            // and out[2] from in[0], and each byte is XORed with xorKey.
            bytArrayStr1[index] = (decodedBytes[decodedBytes.size - index - 1].toInt() xor xorKey.toInt()).toByte()
        }
        decodedString[0] = String(bytArrayStr1, StandardCharsets.UTF_8)
    }

    /**
     * xorDecode applies this mask byte to every decoded byte.
     */
    private var xorKey: Byte = 73
}
