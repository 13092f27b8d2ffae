/*
 * This holder binds a tier card: the base holder binds the model first, then the features list
 * view receives model.features(). The list view is looked up by id through the delegated view
 * finder. Companion counters step at class load and on each bind, and their parity decides whether
 * bind returns normally or throws after binding.
 */
package app

import com.calmevan.membership.common.ui.features.FeatureContainerView

class TierFeaturesCardHolder @InjectedConstructor constructor(context: HolderContext) :
    BaseTierCardHolder(context) {

    /**
     * The view is resolved through the delegated finder by its id and typed as
     * FeatureContainerView.
     */
    private val tierFeaturesList: FeatureContainerView by getDelegatedViewFinder()
        .findView(R.id.tier_card_features_list_tv, FeatureContainerView::class)

    private fun featuresList(): FeatureContainerView {
        val i = 2 % 2
        val i1 = primaryState + 73
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val value = tierFeaturesList
        val i3 = secondaryState + 33
        primaryState = i3 % 128
        val i4 = i3 % 2
        return value
    }

    /**
     * Both branches run super.bind before bindFeatures, so the base state is set first. With the
     * initial primaryState of 1, 1 + 7 = 8 is even, so bind returns normally; an odd sum binds and
     * then throws NullPointerException.
     */
    override fun bind(model: TierCardModel) {
        val i = 2 % 2
        val i1 = primaryState + 7
        secondaryState = i1 % 128
        if (i1 % 2 == 0) {
            super.bind(model)
            featuresList().bindFeatures(model.features())
            val i2 = secondaryState + 23
            primaryState = i2 % 128
            val i3 = i2 % 2
            return
        }
        super.bind(model)
        featuresList().bindFeatures(model.features())
        throw NullPointerException()
    }

    companion object {
        // Opaque counters stepped on every call.
        private var primaryState = 1
        private var secondaryState = 0

        /**
         * This runs once when the companion loads and sets secondaryState to (1 + 121) % 128 =
         * 122.
         */
        init {
            val i = primaryState + 121
            secondaryState = i % 128
            val i1 = i % 2
        }
    }
}
