/*
 * Turns the selected activities into tier-tagged options and asks the recommender for a tier. It
 * then either opens the paywall with that recommendation or shows a message when none comes back.
 * The exposed fragment listener closes through the navigator on both primary and secondary clicks,
 * and it ignores show, hide and tier-selection events.
 */
package app

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment
import com.calmevan.membership.recommendedtierpaywall.RecommendedTierDetailsOrNone
import com.raltabex.dto.ActivityTypeOption
import com.raltabex.protecteddto.membership.onboarding.ActivityTypeOptionWithTier
import com.raltabex.protecteddto.membership.onboarding.UserActivityTypesWithTiers

/**
 *  Decides what happens when a recommended tier button is clicked: opens the paywall for the
 *  recommended tier, or shows a message when no tier can be recommended.
 */
class ButtonClickAndAnimationBehavior @Injected constructor(
    private val chooser: TierRecommender,
    private val callback: PaywallNavigator,
    private val messenger: MessageNotifier
) : BaseButtonBehavior() {
    fun onButtonClick(currentSelectedActivities: Set<ActivityTypeOption>) {
        // Each selected activity is paired with its tier from ActivityTiers. An empty selection
        // yields an empty list, which is still handed to the recommender.
        val tiers = UserActivityTypesWithTiers(currentSelectedActivities.map {
            ActivityTypeOptionWithTier(it, ActivityTiers.tierFor(it))
        })

        when (val recommendedTierDetailsOrNone = chooser.recommend(tiers)) {
            is RecommendedTierDetailsOrNone.RecommendedTierDetails -> {
                // The fixed string "123.00" is passed with every paywall opening, whatever tier is
                // recommended.
                callback.openPaywall("123.00", recommendedTierDetailsOrNone)
            }

            RecommendedTierDetailsOrNone.None -> {
                messenger.showMessage("At least one discipline must be selected to launch the paywall")
            }
        }
    }

    val listener: RecommendedTierFragment.Listener = object : RecommendedTierFragment.Listener {
        override fun onPrimaryClick() {
            callback.close()
        }

        override fun onSecondaryClick() {
            callback.close()
        }

        override fun onShown() { }

        override fun onTierSelected(selection: TierSelection) { }

        override fun onHidden() { }
    }
}
