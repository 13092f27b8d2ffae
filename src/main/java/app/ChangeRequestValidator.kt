/*
 * Validates a requested subscription change and, through withInfo, passes the validated change to
 * the planner together with the provider's current initial deal. It then logs the resulting
 * outcome and returns it.
 */
package app

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm

class ChangeRequestValidator @Injectable constructor(
    private val validator: SubscriptionChangeValidator,
    private val planner: Planner,
    private val dealProvider: DealProvider
) {

    fun validate(from: TierWithTerm?, to: TierWithTerm, deal: InitialDeal): Outcome<SubscriptionChange> {
        return validator.validate(from, to, deal)
            .withInfo {
                // The planner gets the deal from dealProvider, not the deal argument given to
                // validate.
                planner.plan(it, dealProvider.initialDeal())
            }
            .apply {
                Logger.log("AppStoreUiHelper : getValidatedChangeRequest : $this")
            }
    }
}
