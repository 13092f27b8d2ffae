/*
 * Fills a membership card view from fixed strings. bind casts the incoming view to
 * MaterialCardView, then bindCard looks up the title, subtitle and button by id and sets their
 * text and click listener.
 */
package o

import android.view.View
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button

class AnnualMembershipCardModel(
    baseModelName: String,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val onButtonClick: View.OnClickListener
) : BaseModel(baseModelName) {

    /**
     * The constructor's base model name is also the only saved-state key that savedStates returns.
     */
    protected val savedStateKeys = arrayOf(baseModelName)

    override fun defaultLayout() = R.layout.switch_to_annual_membership_card

    override fun savedStates() = savedStateKeys

    override fun bind(view: Any) {
        // Any view that is not a MaterialCardView throws here.
        bindCard(view as MaterialCardView)
    }

    fun bindCard(cardView: MaterialCardView) {
        cardView.findViewById<TextView>(R.id.switch_to_annual_title).text = title
        cardView.findViewById<TextView>(R.id.switch_to_annual_subtitle).text = subtitle
        cardView.findViewById<Button>(R.id.switch_to_annual_membership_button).also {
            it.setOnClickListener(onButtonClick)
            it.text = buttonText
        }
    }
}
