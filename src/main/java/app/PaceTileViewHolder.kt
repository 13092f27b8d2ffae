/*
 * Drives a tile that shows best, average and current pace with a unit and a trend icon. Once the
 * views are bound, it writes default texts and applies the Hide state. Each later PaceEvent goes
 * through bindPaceEvent. That method sets the card state through the static TileCallbacks
 * dispatcher, toggles the no-pace image, current pace and trend icon, and writes texts through
 * setPaceTexts. setTitleText works on its own: it may decode a marked title resource and keep its
 * spans before showing it.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import o.CircularRevealFrameLayout
import java.nio.charset.StandardCharsets
import o.BaseViewHolder

class PaceTileViewHolder @Injectable constructor(
    hostContext: HostContext,
    private val callbacks: TileCallbacks
) : BaseViewHolder() {

    /**
     * Colour resource ids handed to the card-state dispatcher together with the card views.
     */
    private val metricsTileBackground = R.color.inclass_metrics_tile_background
    private val heartrateTileBackgroundDimmed =
        R.color.inclass_heartrate_and_cadence_tile_background_dimmed

    /**
     * Resolved once at construction; the cast throws ClassCastException if hostContext is not a
     * CircularRevealFrameLayout.
     */
    private val textColor = (hostContext as CircularRevealFrameLayout).accessgetALLcp(CommonR.color.white)
    /**
     * Placeholder used for all three pace texts until a Rating arrives.
     */
    private val defaultValue = hostContext.resolveString(R.string.inclass_metrics_pace_tile_default_value)

    private val cardContainer: MaterialCardView by getDelegatedViewFinder().bindView(R.id.pace_tile_card, MaterialCardView::class)
    private val cardContent: View by getDelegatedViewFinder().bindView(R.id.pace_tile_content, View::class)
    private val title: TextView by getDelegatedViewFinder().bindView(R.id.pace_tile_title, TextView::class)
    private val bestPace: TextView by getDelegatedViewFinder().bindView(R.id.best_pace, TextView::class)
    private val averagePace: TextView by getDelegatedViewFinder().bindView(R.id.average_pace, TextView::class)
    private val currentPace: TextView by getDelegatedViewFinder().bindView(R.id.current_pace, TextView::class)
    private val paceUnit: TextView by getDelegatedViewFinder().bindView(R.id.pace_unit, TextView::class)
    private val paceIndication: ImageView by getDelegatedViewFinder().bindView(R.id.pace_indication, ImageView::class)
    private val noPaceImage: ImageView by getDelegatedViewFinder().bindView(R.id.no_pace_image, ImageView::class)

    /**
     * Resets the texts before applying Hide, so a freshly bound tile starts from default values
     * and the Hide card state.
     */
    override fun onViewsBound(bindingContext: BindingContext) {
        super.onViewsBound(bindingContext)

        showDefaultText()

        bindPaceEvent(PaceEvent.Hide)
    }

    fun bindPaceEvent(paceEvent: PaceEvent) {
        when (paceEvent) {
            // Hide only changes the card state and leaves texts and icons as they were.
            PaceEvent.Hide -> setCardVisible(true)
            // Passes true like Hide, but also swaps the current pace for the no-pace image without
            // touching the texts.
            PaceEvent.Reset -> {
                setCardVisible(true)
                VisibilityUtils.showView(noPaceImage)
                VisibilityUtils.hideView(paceIndication)
                VisibilityUtils.hideView(currentPace)
            }

            is PaceEvent.Rating -> {
                // Passes false and replaces all four texts with the event's values.
                setCardVisible(false)

                VisibilityUtils.hideView(noPaceImage)
                VisibilityUtils.showView(currentPace)

                val bestPaceText = paceEvent.bestPace
                val averagePaceText = paceEvent.averagePace
                val currentPaceText = paceEvent.currentPace
                // The pace unit is only reachable through the static dispatcher keyed by these constants
                val paceUnitText = PaceEvent.Rating.paceUnitOf(
                    arrayOf<Any>(paceEvent), -538760390, 538760390,
                    System.identityHashCode(paceEvent)
                ) as String
                setPaceTexts(bestPaceText, averagePaceText, currentPaceText, paceUnitText)

                // WORSE_THAN_AVERAGE shows the below-average drawable, BETTER_THAN_AVERAGE shows
                // the above-average one, and WITH_AVERAGE hides the icon.
                when (paceEvent.rating) {
                    PaceRating.WITH_AVERAGE -> {
                        VisibilityUtils.hideView(paceIndication)
                    }
                    PaceRating.WORSE_THAN_AVERAGE -> {
                        VisibilityUtils.showView(paceIndication)
                        paceIndication.setImageResource(R.drawable.ic_metric_below_average)
                    }
                    PaceRating.BETTER_THAN_AVERAGE -> {
                        VisibilityUtils.showView(paceIndication)
                        paceIndication.setImageResource(R.drawable.ic_metric_above_average)
                    }
                }
            }
            // Same views as Reset, but passes false and restores the default texts with an empty
            // unit.
            PaceEvent.Show -> {
                setCardVisible(false)
                VisibilityUtils.showView(noPaceImage)
                VisibilityUtils.hideView(paceIndication)
                VisibilityUtils.hideView(currentPace)
                showDefaultText()
            }
        }
    }

    fun setTitleText(titleRes: Int) {
        val view = title
        val context = view.context
        // getString drops styling; the styled form is fetched later with getText only when
        // decoding is needed.
        var string = context.getString(titleRes)
        var sequence: CharSequence = string
        // Strings starting with "(%)" are stored encoded and keep the spans of the original resource
        if (string.startsWith("(%)")) {
            // Drops the three-character marker before decoding; intern returns the canonical
            // String instance.
            string = decodeString(string.substring(3)).intern()
            sequence = string
            val text = context.getText(titleRes)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Copies spans by position over the decoded length, so span offsets are those of
                // the resource text applied to the decoded characters.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    // Base64, reversed, then XOR with a fixed key
    private fun decodeString(encoded: String): String {
        // Base64.decode throws IllegalArgumentException on malformed input, which would propagate
        // out of setTitleText.
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // With three bytes, decoded[0] comes from bytes[2] and decoded[2] from bytes[0], each
            // XORed with STRING_KEY.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private fun showDefaultText() {
        // An empty unit keeps any unit label from showing next to the placeholders.
        setPaceTexts(defaultValue, defaultValue, defaultValue, "")
    }

    private fun setCardVisible(visible: Boolean) {
        // Routed through the static dispatcher keyed by these constants
        TileCallbacks.applyTileState(
            arrayOf<Any>(callbacks, visible, cardContainer, cardContent, metricsTileBackground, heartrateTileBackgroundDimmed),
            1612026351, -1612026351, metricsTileBackground
        )
    }

    private fun setPaceTexts(
            bestPaceText: String,
            averagePaceText: String,
            currentPaceText: String,
            paceUnitText: String) {

        bestPace.text = bestPaceText
        // The colour is reapplied on every call along with each text.
        bestPace.setTextColor(textColor)
        averagePace.text = averagePaceText
        averagePace.setTextColor(textColor)
        currentPace.text = currentPaceText
        currentPace.setTextColor(textColor)
        paceUnit.text = paceUnitText

    }

    private companion object {
        /**
         * XOR key applied by decodeString to every byte.
         */
        private const val STRING_KEY = 68
    }
}
