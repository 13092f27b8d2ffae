/*
 * Shows a card prompting a switch to annual membership. The caption becomes the card's only key,
 * and layoutId picks the card layout. bind then fills that card's title, subtitle and button from
 * the constructor values.
 */
package app

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button

class AnnualMembershipCard(
    caption: String,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val buttonClick: View.OnClickListener,
) : MaterialCardItem(caption) {
    /**
     * Built once, so keys returns the same one-element array on every call.
     */
    private val captionArray = arrayOf(caption)

    override val keys: Array<String>
        get() = captionArray
    override val layoutId: Int
        get() = CardsR.layout.switch_to_annual_membership_card

    override fun bind(card: MaterialCardView) {

        card.findViewById<TextView>(CardsR.id.switch_to_annual_title)
            .apply {
                // The label makes this read the card's own title, not a property of the TextView
                // receiver inside apply.
                text = this@AnnualMembershipCard.title
            }
        card.findViewById<TextView>(CardsR.id.switch_to_annual_subtitle)
            .apply {
                text = this@AnnualMembershipCard.subtitle
            }
        card.findViewById<Button>(CardsR.id.switch_to_annual_membership_button)
            .apply {
                // The listener is attached before the label is set.
                setOnClickListener(buttonClick)
                setText(buttonText)
            }
    }

}
