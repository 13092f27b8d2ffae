/*
 * Turns each settings snapshot into a fetch of all initial deals for the stored state.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionInfoFlowCollector<T>(
    private val collector: FlowCollector<DealsResult.Success<SubscriptionTierInfo>>,
    private val repository: InitialDealsRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Running inside repository brings dealsApi and the member extension into scope. Results
        // are always wrapped as Success, and fetch exceptions reach the collector.
        repository.run {
            collector.emit(
                DealsResult.Success(
                    dealsApi.getAllInitialDeals(readInitialDealState(value as SettingsStore))
                        .buildSubscriptionTierInfo()
                )
            )
        }
    }
}
