/*
 * Binds a recommendation reason chip: it supplies the chip layout resource and writes the given
 * text into that layout's text view.
 */
package o

import android.widget.FrameLayout
import android.widget.TextView

class RecommendationReasonChipBinder(private val text: String) :
    BeanPropertyWriter<FrameLayout>(text) {
    override fun cancel(): Int = RecommendationResources.layout.item_recommendation_reason_chips

    public override fun cancel(view: FrameLayout) {
        // The base binding runs before the chip text is set.
        super.cancel(view)

        val chipTextView = view.findViewById<TextView>(
            RecommendationResources.id.recommendation_reason_chip_text
        )

        chipTextView.text = text
    }
}
