/*
 * Combines the membership tiering flow with the deal price flow into one flow of
 * InitialSyvaVanState. Once both have emitted, each new emission maps the latest pair to
 * Visible(deal, price) or Invisible, and a state equal to the previous one is dropped. cleanup
 * clears the price repository.
 */
package o

import com.calmevan.membership.gating.InitialSyvaVanState
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class SyvaVanSource @InjectConstructor constructor(
    private val config: DealConfig,
    membership: MembershipRepository,
    private val prices: DealPriceRepository
) {
    /**
     * membership is used only here to build the flow, which is why it is not kept as a field;
     * combine waits until both sources have emitted.
     */
    val value: Flow<InitialSyvaVanState> =
        membership.tieringInfo().combine(prices.prices()) { membershipTiering, dealPrice ->
            isUserEligibleForGreenDeal(membershipTiering, dealPrice)
        }.distinctUntilChanged()

    fun cleanup() {
        prices.clear()
    }

    // The offer is only visible for the FREE tier and when a priced deal is available.
    private fun isUserEligibleForGreenDeal(
        membershipTiering: MembershipTieringInfo?,
        dealPrice: PriceResult<InitialDealWithPrice, out Throwable>?
    ): InitialSyvaVanState = when {
        DealConfigChecks.isValid(config) -> InitialSyvaVanState.Invisible
        // A null tiering also lands here: null?.tierType is null, which is not FREE.
        membershipTiering?.tierType != TierType.FREE -> InitialSyvaVanState.Invisible
        else -> {
            // A null unwrap result falls through to Invisible rather than producing Visible.
            DealPriceUnwrapper.unwrap(dealPrice)?.let {
                InitialSyvaVanState.Visible(it.deal, it.price)
            } ?: InitialSyvaVanState.Invisible
        }
    }
}
