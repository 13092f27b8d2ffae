/*
 * Shows one tier card on mobile. After the base binding, bind fills the features list with the
 * mobile features and sets the CTA text from the card view. It also picks the container and CTA
 * backgrounds from the tier and whether the card is selected. Click handling is wired separately
 * through setOnCtaClick.
 */
package app

import android.view.ViewGroup
import com.calmevan.membership.common.ui.features.SimpleFeatureContainerView
import com.calmevan.ui.digital.button.Button

/**
 * UI representation of a tier card, that contains a list of features and a CTA button to select the tier (Android
 * Mobile only).
 */
class TierSelectionCardViewDelegateMobile @InjectConstructor constructor(
    private val cardView: TierCardView
) : TierSelectionCardViewDelegate(cardView) {
    private val container: ViewGroup by viewBinder().bindView(R.id.tier_card_container_layout, ViewGroup::class)
    private val tierFeaturesList: SimpleFeatureContainerView by viewBinder().bindView(
        R.id.tier_card_features_list_mobile,
        SimpleFeatureContainerView::class
    )
    private val tierCta: Button by viewBinder().bindView(R.id.tier_card_cta, Button::class)

    override fun bind(data: TierCardData) {
        super.bind(data)
        with(data) {
            tierFeaturesList.setFeatures(mobileFeatures)
            container.setBackgroundResource(containerBackgroundRes(this))
            tierCta.setText(buttonText(this))
            applyBackground(this)
        }
    }

    /**
     * The callback takes no arguments. The clicked view is dropped.
     */
    fun setOnCtaClick(onClick: Function0<Unit>) {
        tierCta.setOnClickListener { onClick() }
    }

    private fun applyBackground(data: TierCardData) {
        tierCta.setCustomBackground(ctaBackgroundRes(data))
    }

    /**
     * The text depends on both tier and selection, so a rebind after the selection changes can
     * change the label.
     */
    private fun buttonText(data: TierCardData): String {
        return cardView.ctaText(data.tier, data.selection)
    }

    private fun containerBackgroundRes(data: TierCardData) = if (isSelected(data.selection)) {
        R.drawable.membership_selection_selected_membership_background
    } else {
        R.drawable.membership_selection_unselected_membership_background
    }

    /**
     * The gradient is used only for an unselected AppPlus card. A selected AppPlus card, or any
     * other tier in either state, gets the solid background.
     */
    private fun ctaBackgroundRes(data: TierCardData) =
        if (data.tier == MembershipTier.AppPlus && !isSelected(data.selection)) {
            DigitalR.drawable.button_background_gradient
        } else {
            DigitalR.drawable.button_background_solid
        }
}
