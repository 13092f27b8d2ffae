/*
 * Shows a limited-promo card whose label and info text come from the injected text provider, and
 * lets callers set its click action and maximum width. The container, label and info views are
 * resolved through the delegated view finder, so these methods need that view to be set up first.
 * bind always writes the label, then chooses short or full info text by card type.
 */
package o

import android.widget.TextView
import com.calmevan.membership.common.ui.limitedpromo.LimitedPromoCard
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.common.RoundedCornerConstraintLayout
import javax.inject.Inject

class LimitedPromoCardHolder @Inject constructor(private val presenter: LimitedPromoCardTextProvider) : BaseViewDelegate() {
    private val container: RoundedCornerConstraintLayout by getDelegatedViewFinder().findRequiredViewAsType(
        LimitedPromoR.id.limited_promo_card_container_layout, RoundedCornerConstraintLayout::class)

    private val label: TextView by getDelegatedViewFinder().findRequiredViewAsType(
        LimitedPromoR.id.limited_promo_card_label, TextView::class)

    private val infoText: TextView by getDelegatedViewFinder().findRequiredViewAsType(
        LimitedPromoR.id.limited_promo_card_info_text, TextView::class)

    fun bind(
        promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo,
        cardType: LimitedPromoCard.Type
    ) {
        label.text = presenter.labelText()
        // As an expression with no else branch, this when must cover every card type, so a new
        // type will not compile until it has a branch here.
        infoText.text = when (cardType) {
            LimitedPromoCard.Type.ShortLength -> {
                presenter.shortLengthInfoText(promo)
            }
            LimitedPromoCard.Type.FullLength -> {
                presenter.fullLengthInfoText(promo)
            }
        }
    }

    fun setOnClick(onClick: (() -> Unit)?) {
        // A listener is installed even for a null onClick, so the container stays clickable and a
        // tap simply does nothing.
        container.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setMaxWidth(width: Int) {
        container.maxWidth = width
    }
}
