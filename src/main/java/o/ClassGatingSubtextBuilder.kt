/*
 * Picks the one-line subtext for a gated class from its gating state and the initial deal on
 * offer. getSubtext checks tier gating first, then subscription gating, and otherwise falls back
 * to the start prompt. Both the tier and deal paths send a FreeTrial deal to the trial formatter
 * and NoneOffered to the upgrade string.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState.Exclusive
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.raltabex.protecteddto.membership.tiers.TierType

class ClassGatingSubtextBuilder @Injectable constructor(
    private val resources: StringProvider,
    private val trialFormatter: TrialLabelFormatter,
) {
    /**
     * The tier check runs first, so a state that both checks accept gets tier text, not deal text.
     */
    fun getSubtext(dealState: InitialDeal, state: ClassGatingState): String =
        if (ClassGatingStates.isTierGated(state)) {
            if (state is Exclusive) {
                // A missing required tier counts as DEFAULT, so such a state can still show trial
                // text.
                val requiredTier = state.requiredTier ?: TierType.DEFAULT
                tierText(dealState, requiredTier)
            } else {
                // Tier-gated states that are not Exclusive always get the upgrade string, whatever
                // deal is on offer.
                upgradeText()
            }
        } else if (ClassGatingStates.isSubscriptionGated(state)) {
            dealText(dealState)
        } else {
            startText()
        }

    private fun dealText(dealState: InitialDeal) =
        when (dealState) {
            is InitialDeal.FreeTrial -> trialText(dealState)
            InitialDeal.NoneOffered -> upgradeText()
        }

    private fun tierText(dealState: InitialDeal, requiredTier: TierType): String {
        // Only the DEFAULT tier looks at the deal. For example, Exclusive with a null tier and a
        // FreeTrial deal gives trial text, while any other tier gives the upgrade string even when
        // a trial exists.
        return if (requiredTier == TierType.DEFAULT) {
            when (dealState) {
                is InitialDeal.FreeTrial -> trialText(dealState)
                InitialDeal.NoneOffered -> upgradeText()
            }
        } else {
            upgradeText()
        }
    }

    private fun trialText(dealState: InitialDeal.FreeTrial) =
        trialFormatter.formatFreeTrial(dealState)

    private fun upgradeText() = resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_upgrade_to_start)

    private fun startText() = resources.getString(UnpackingSoSource.InputDso.Stub.membership_gating_start)
}
