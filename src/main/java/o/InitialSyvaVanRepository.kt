/*
 * Decides whether an initial deal should be shown by combining membership tiering results with
 * deal results into one state flow. Each pair of latest values goes through a gate check, a tier
 * check and a deals check, and equal consecutive states are dropped. refresh and clear only
 * forward to the deals repository.
 */
package o

import com.calmevan.membership.gating.InitialSyvaVanState
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

class InitialSyvaVanRepository @Injectable constructor(
    private val gate: GatingFlags,
    source: TieringInfoSource,
    private val dealsRepository: DealsRepository
) {
    private val tieringResults = source.tieringInfo().filter { it !is DataResult.Failure }
        // emits the current value first, without the failure filter
        .onStart { emit(source.tieringInfo().value) }

    /**
     * combine emits only after both flows have produced a value, then again whenever either one
     * changes.
     */
    val dealState: Flow<InitialSyvaVanState> = tieringResults.combine(dealsRepository.observeDeals()) { tieringResult, dealsResult ->
        val tieringInfo = tieringResult.unwrap()?.membershipTieringInfo
        createState(tieringInfo, dealsResult)
    }.distinctUntilChanged()

    fun refresh() {
        dealsRepository.refreshDeals()
    }

    fun clear() {
        dealsRepository.clearDeals()
    }

    private fun createState(tieringInfo: MembershipTieringInfo?, dealsResult: DataResult<AllDealsAndPrices, out Throwable>): InitialSyvaVanState =
        when {
            gate.isGated() -> InitialSyvaVanState.Invisible
            // A null tiering info, such as when unwrap gives null for the starting value, also
            // fails this check and hides the deal.
            tieringInfo?.tierType != TierType.DISCOVERY -> InitialSyvaVanState.Invisible
            else -> {
                // The order decides the result: a DISCOVERY member whose deals unwrap to null
                // still gets Invisible.
                val deals = dealsResult.unwrap() ?: return InitialSyvaVanState.Invisible
                InitialSyvaVanState.Visible(
                    deals.initialDealGroup.initialDeal,
                    deals.initialDealGroup.cancelPolicy,
                    deals
                )
            }
        }
}
