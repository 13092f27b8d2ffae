/*
 * Shows seven-day and thirty-day body focus diagrams with percentage chips, switching between
 * loaders and content according to the binding's state. update first hides the empty message and
 * sets every loader and content view from the loading and loaded flags. Once loaded, it binds both
 * periods through bindBodyFocus and may show an empty message, worded by whether the state belongs
 * to the current user. Resource text that starts with a marker prefix is decoded by
 * decodeResourceString, and spans from the styled resource are copied onto it.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.calmevan.movements.digital.bodyfocus.BodyFocusDiagram
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import java.nio.charset.StandardCharsets

class BodyFocusCard @InjectedConstructor constructor(
    host: BodyFocusHost
) : BodyFocusBaseView(host) {
    /**
     * XOR mask applied to every byte in decodeResourceString, its only use.
     */
    private val xorKey = 73
    /**
     * Each view is resolved through the viewFinder delegate by its resource id and type.
     */
    private val bodyFocusPercentagesThirtyDay : ChipGroup by viewFinder().bind(R.id.body_focus_percentages_30_day, ChipGroup::class)
    private val bodyFocusDiagramThirtyDay : BodyFocusDiagram by viewFinder().bind(R.id.body_focus_diagram_30_day, BodyFocusDiagram::class)
    private val bodyFocusPercentagesSevenDay : ChipGroup by viewFinder().bind(R.id.body_focus_percentages_7_day, ChipGroup::class)
    private val bodyFocusDiagramSevenDay : BodyFocusDiagram by viewFinder().bind(R.id.body_focus_diagram_7_day, BodyFocusDiagram::class)
    private val sevenDayBodyActivityEmptyMessage : TextView by viewFinder().bind(R.id.seven_day_body_activity_empty_message, TextView::class)
    private val loaderSevenDay : ActivityIndicatorView by viewFinder().bind(R.id.loader_7_day, ActivityIndicatorView::class)
    private val loaderThirtyDay : ActivityIndicatorView by viewFinder().bind(R.id.loader_30_day, ActivityIndicatorView::class)

    override fun update(viewModel: BodyFocusBinding<BodyFocusState, out Throwable>) {
        // Hidden on every update so a message from an earlier state never lingers; only the loaded
        // branch can show it again.
        ViewVisibility.hide(sevenDayBodyActivityEmptyMessage)
        // Loaders follow the loading flag and the four content views follow the loaded flag, so in
        // any other state all six are updated with false.
        ViewVisibility.update(loaderSevenDay, BindingStates.isLoading(viewModel))
        ViewVisibility.update(loaderThirtyDay, BindingStates.isLoading(viewModel))
        ViewVisibility.update(bodyFocusDiagramSevenDay, BindingStates.isLoaded(viewModel))
        ViewVisibility.update(bodyFocusPercentagesThirtyDay, BindingStates.isLoaded(viewModel))
        ViewVisibility.update(bodyFocusDiagramThirtyDay, BindingStates.isLoaded(viewModel))
        ViewVisibility.update(bodyFocusPercentagesSevenDay, BindingStates.isLoaded(viewModel))
        BindingStates.onLoaded(viewModel) { state, _ ->
            bindBodyFocus(
                bodyFocusDiagramThirtyDay,
                bodyFocusPercentagesThirtyDay,
                state.thirtyDayFocus()
            )
            bindBodyFocus(
                bodyFocusDiagramSevenDay,
                bodyFocusPercentagesSevenDay,
                state.sevenDayFocus()
            )
            // Both list sizes are passed; the rule for when the message appears lives in
            // shouldShowEmptyMessage.
            if (shouldShowEmptyMessage(
                    state.sevenDayFocus().size,
                    state.thirtyDayFocus().size
                )
            ) {
                val emptyMessage = if (state.isCurrentUser()) {
                    R.string.seven_day_body_activity_empty_message
                } else {
                    R.string.seven_day_body_activity_empty_message_for_others
                }
                val context = sevenDayBodyActivityEmptyMessage.context
                var text: String = context.getString(emptyMessage)
                var sequence: CharSequence = text
                // Prefixed resource strings are stored encoded and keep their spans from the styled text
                if (text.startsWith("*%)'")) {
                    // substring(4) drops the four-character prefix before decoding, and interning
                    // lets equal decoded results share one instance.
                    text = decodeResourceString(text.substring(4)).intern()
                    sequence = text
                    // getText keeps the styling that getString drops, so spans can be carried
                    // over.
                    val styled = context.getText(emptyMessage)
                    if (styled is Spanned) {
                        val spannable = SpannableString(sequence)
                        // Any::class.java copies spans of every type over the range from 0 to the
                        // decoded text's length.
                        TextUtils.copySpansFrom(styled as SpannedString, 0, text.length, Any::class.java, spannable, 0)
                        sequence = spannable
                    }
                }
                sevenDayBodyActivityEmptyMessage.text = sequence
                ViewVisibility.show(sevenDayBodyActivityEmptyMessage)
            }
        }
    }

    // Base64-decodes, reverses and XOR-masks the encoded string
    private fun decodeResourceString(encoded: String): String {
        // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Reads from the end, so for three bytes decoded[0] comes from bytes[2] and decoded[2]
            // from bytes[0], each XORed with the key.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey).toByte()
        }
        // Byte sequences that are not valid UTF-8 become replacement characters instead of
        // throwing.
        return String(decoded, StandardCharsets.UTF_8)
    }
}
