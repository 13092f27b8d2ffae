package app

import com.calmevan.membership.common.ui.features.FeatureContainerView

/**
 * UI representation of a tier card, that contains a list of features (Android TV only).
 */
class TierSelectionCardViewDelegateTv @InjectConstructor constructor(
    cardView: TierCardView
) : TierSelectionCardViewDelegate(cardView) {
    private val tierFeaturesList: FeatureContainerView by viewBinder().bindView(
        R.id.tier_card_features_list_tv,
        FeatureContainerView::class
    )

    /**
     * TV cards bind only the features list, using tvFeatures rather than mobileFeatures, and have
     * no CTA here.
     */
    override fun bind(data: TierCardData) {
        super.bind(data)
        with(data) {
            tierFeaturesList.setFeatures(tvFeatures)
        }
    }
}
