/*
 * Picks the gating message for a class from its gating state and the initial deal.
 * Upgrade-required states get the upgrade string, unless the state is Exclusive with a DEFAULT
 * tier, where an offered free trial wins. States where the deal isn't applicable get the start
 * string. Otherwise the deal decides, and NoneOffered falls back to the upgrade string. Trial
 * wording comes from the formatter, and fixed strings come from the resolver.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.raltabex.protecteddto.membership.tiers.TierType

class GatingStatusText @ConstructorInject constructor(
    private val headerText: StringResolver,
    private val syncHandler: FreeTrialTextFormatter
) {

    fun describe(
        deal: InitialDeal,
        state: ClassGatingState
    ): String =
        when {
            state.isUpgradeRequired() -> {
                if (state is ClassGatingState.Exclusive) {
                    // A null required tier counts as DEFAULT, so an Exclusive state with no tier
                    // still shows trial text when a FreeTrial is offered.
                    describeWithTier(deal, state.requiredTier() ?: TierType.DEFAULT)
                } else {
                    describeUpgrade()
                }
            }

            // This is checked only after the upgrade branch, so an upgrade-required state never
            // reaches the start string.
            !state.isDealApplicable() -> describeStart()
            else -> describeDeal(deal)
        }

    private fun describeDeal(deal: InitialDeal): String {
        return when (deal) {
            is InitialDeal.FreeTrial -> describeFreeTrial(deal)
            InitialDeal.NoneOffered -> describeUpgrade()
        }
    }

    private fun describeWithTier(deal: InitialDeal, tier: TierType): String =
        when (tier) {
            TierType.DEFAULT ->
                when (deal) {
                    is InitialDeal.FreeTrial -> describeFreeTrial(deal)
                    InitialDeal.NoneOffered -> describeUpgrade()
                }

            else -> describeUpgrade()
        }

    private fun describeFreeTrial(freeTrial: InitialDeal.FreeTrial): String =
        when (freeTrial) {
            is InitialDeal.FreeTrial.TwoMonthsNewYearPromo -> syncHandler.promoText(freeTrial)
            is InitialDeal.FreeTrial.OneMonth,
            is InitialDeal.FreeTrial.TwoMonths -> syncHandler.trialText(freeTrial)
        }

    private fun describeUpgrade(): String =
        headerText.getString(R.string.membership_gating_upgrade_to_start)

    private fun describeStart(): String = headerText.getString(R.string.membership_gating_start)
}
