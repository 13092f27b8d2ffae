/*
 * Cold flow that, for each settings snapshot, emits a successful result holding tier info built
 * from deals fetched for the stored state. fetchSubscriptionInfo takes only its first emission.
 */
package o

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] to bind fetch subscription data flow.
 */
internal class SubscriptionInfoFlow(
    private val upstream: Flow<SettingsStore>,
    private val repository: InitialDealsRepository
) : Flow<DealsResult.Success<SubscriptionTierInfo>> {
    override suspend fun collect(collector: FlowCollector<DealsResult.Success<SubscriptionTierInfo>>) {
        upstream.collect(SubscriptionInfoFlowCollector(collector, repository))
    }
}
