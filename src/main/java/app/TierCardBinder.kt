package app

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Fills one tier card's views from a SubscriptionTier, taking the text from the presenter and the
 * selected state and plan from the tier itself.
 */
class TierCardBinder @Injectable constructor(private val presenter: TierCardPresenter) : ViewBindingComponent() {

    /**
     * Views are looked up through viewBinder by their R.id values, and the container is used only
     * to cap the card's width.
     */
    private val container: ConstraintLayout by viewBinder()
        .bind(R.id.tier_card_container, ConstraintLayout::class)
    private val cardBackground: View by viewBinder()
        .bind(R.id.tier_card_background, View::class)
    private val fullAccessLabel: TextView by viewBinder()
        .bind(R.id.tier_card_label, TextView::class)
    private val tierName: TextView by viewBinder()
        .bind(R.id.tier_name_card_title, TextView::class)
    private val subtitle: TextView by viewBinder()
        .bind(R.id.tier_card_subtitle, TextView::class)
    private val additionalInfo: TextView by viewBinder()
        .bind(R.id.tier_card_additional_text, TextView::class)
    private val pricePerMonth: TextView by viewBinder()
        .bind(R.id.tier_card_price_per_month, TextView::class)
    private val annualBillingInfo: TextView by viewBinder()
        .bind(R.id.tier_card_annual_billing_info, TextView::class)

    fun bind(tier: SubscriptionTier, context: Context) {
        // The text comes from the presenter's result for this tier and context, so bind must run
        // again whenever the tier changes.
        val channel = presenter.present(tier, context)
        tierName.setText(channel.tierName())
        subtitle.setText(channel.subtitle())
        // Additional info and annual billing go through helpers instead of setText, unlike the
        // other text fields.
        TextViewUtils.bindInfo(additionalInfo, channel.additionalInfo())
        pricePerMonth.setText(channel.pricePerMonth())
        TextViewUtils.bindText(annualBillingInfo, channel.annualBillingInfo())
        // Selection shows through the background's selected state, which a state-list drawable on
        // it can react to.
        cardBackground.isSelected = tier.isSelected()
        // The full-access label is made visible only for the AppPlus plan, and every other plan
        // passes false.
        ViewUtils.setVisible(fullAccessLabel, tier.plan() == SubscriptionPlan.AppPlus)
    }

    /**
     * Caps the container's width in pixels, which ConstraintLayout applies when it measures.
     */
    fun setMaxWidth(width: Int) {
        container.setMaxWidth(width)
    }
}
