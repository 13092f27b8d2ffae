/*
 * Keeps the user's initial deal state in a settings source and builds subscription tier info from
 * fixed prices. stateFlow maps every settings snapshot to a state. fetchSubscriptionInfo uses only
 * the first snapshot: it fetches deals for the state it reads and shapes them into basic and plus
 * tiers. launchCollection writes a state that readInitialDealState later reads under the same key.
 */
package o

import com.calmevan.membership.inapppurchases.api.AllInitialDeals
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealsForTier
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import java.util.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The repository to read user subscription information
 */
class InitialDealsRepository @InjectConstructor constructor(
    private val priceFormatter: DealPriceFormatter,
    private val settingsSource: DealsSource<SettingsStore>,
    private val scope: AppCoroutineScope,
    internal val dealsApi: DealsApi,
    rideApiResponse: RideAPIResponse
) {
    /**
     * Resolved once, at construction. Currency.getInstance throws IllegalArgumentException for a
     * code it does not know, which fails construction. Every price below is formatted in this
     * currency.
     */
    private val currency = Currency.getInstance(rideApiResponse.currencyCode())

    /**
     * Passing this only stores the reference. Nothing runs until stateFlow is collected, and each
     * collector starts its own collection of settingsSource.flow().
     */
    private val purchaseDetailsMap: Flow<InitialDealState> = DealsStateFlow(settingsSource.flow(), this)

    /**
     * Returns a [Flow] of [InitialDealState].
     */
    fun stateFlow(): Flow<InitialDealState> = purchaseDetailsMap

    /**
     * first() takes the result for the first settings snapshot and cancels the upstream. It throws
     * NoSuchElementException if the settings flow completes without emitting.
     */
    suspend fun fetchSubscriptionInfo(): DealsResult<SubscriptionTierInfo> =
        SubscriptionInfoFlow(settingsSource.flow(), this).first()

    /**
     * A member extension, so it can only be called with the repository in scope; the collector
     * reaches it through repository.run. Promotions are always empty.
     */
    internal fun AllInitialDeals.buildSubscriptionTierInfo(): SubscriptionTierInfo {
        return SubscriptionTierInfo(
            tiers = buildTiers(this),
            promotions = listOf()
        )
    }

    private fun buildTiers(allInitialDeals: AllInitialDeals): SubscriptionTierInfo.Tiers {
        return SubscriptionTierInfo.Tiers(
            basic = buildBasicTier(allInitialDeals.basic()),
            plus = buildPlusTier(allInitialDeals.plus())
        )
    }

    private fun buildBasicTier(deal: InitialDealsForTier): SubscriptionTierInfo.Tiers.TierInfo {
        return SubscriptionTierInfo.Tiers.TierInfo(
            dealTier = DealTier.AppOne,
            terms = SubscriptionTierInfo.Tiers.TierInfo.Terms(
                monthly = buildBasicMonthly(deal.monthly()),
                yearly = buildBasicYearly(deal.yearly())
            )
        )
    }

    private fun buildPlusTier(deal: InitialDealsForTier): SubscriptionTierInfo.Tiers.TierInfo {
        return SubscriptionTierInfo.Tiers.TierInfo(
            dealTier = DealTier.AppPlus,
            terms = SubscriptionTierInfo.Tiers.TierInfo.Terms(
                monthly = buildPlusMonthly(deal.monthly()),
                yearly = buildPlusYearly(deal.yearly())
            )
        )
    }

    /**
     * The same literal amount is formatted for display and also passed unformatted as the last
     * argument, so a price change must touch both.
     */
    private fun buildBasicMonthly(deal: InitialDeal): SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
        return DealFactory.monthlyTermInfo(
            priceFormatter.formatPrice(
                11110000L,
                currency,
                Interval.Monthly
            ),
            "digital.v3.app.monthly",
            deal,
            11110000L
        )
    }

    /**
     * The discount and discount amount are computed from this yearly literal paired with the basic
     * monthly literal, so both builders must stay in step. The plus yearly builder follows the
     * same pattern.
     */
    private fun buildBasicYearly(deal: InitialDeal): SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
        val price = priceFormatter.formatPrice(
            111110000L,
            currency,
            Interval.Monthly
        )
        val titleHeader = priceFormatter.formatAmount(
            111110000L,
            currency
        )
        return DealFactory.yearlyTermInfo(
            price,
            titleHeader,
            "digital.v3.app.yearly",
            deal,
            priceFormatter.formatDiscount(
                111110000L,
                11110000L,
                currency
            ),
            priceFormatter.discountAmount(
                111110000L,
                11110000L
            ),
            111110000L
        )
    }

    private fun buildPlusMonthly(deal: InitialDeal): SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
        return DealFactory.monthlyTermInfo(
            priceFormatter.formatPrice(
                20000000L,
                currency,
                Interval.Monthly
            ),
            "digital.v3.app_plus.monthly",
            deal,
            20000000L
        )
    }

    private fun buildPlusYearly(deal: InitialDeal): SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
        val price =
            priceFormatter.formatPrice(
                200000000L,
                currency,
                Interval.Monthly
            )
        val titleHeader = priceFormatter.formatAmount(
            200000000L,
            currency
        )
        return DealFactory.yearlyTermInfo(
            price,
            titleHeader,
            "digital.v3.app_plus.yearly",
            deal,
            priceFormatter.formatDiscount(
                200000000L,
                20000000L,
                currency
            ),
            priceFormatter.discountAmount(
                200000000L,
                20000000L
            ),
            200000000L
        )
    }

    /********************* state functions **************************/
    internal fun readInitialDealState(purchaseDetails: SettingsStore): InitialDealState {
        // A missing key falls back to OneMonthOffer, so a fresh store reads as that state. A
        // stored value goes to fromValue, which must accept the toString text that
        // PublishStateAction writes.
        return purchaseDetails.getString(InitialDealStateKey.Key)?.let {
            InitialDealState.fromValue(it)
        } ?: InitialDealState.OneMonthOffer
    }

    internal fun logState(purchaseDetails: InitialDealState) {
        Timber.d("initial deal state: $purchaseDetails")
    }

    /**
     * Returns once the coroutine is launched, and the write happens later in the app scope, so a
     * read straight after this call may still see the previous state.
     */
    fun launchCollection(state: InitialDealState) {
        scope.launch { settingsSource.publish { PublishStateAction(state).run(it) } }
    }

    internal object InitialDealStateKey {
        /**
         * Shared by reads here and writes in PublishStateAction. A stored value under a different
         * key would read as OneMonthOffer.
         */
        val Key = "initial_deal_state".toSettingsKey()
    }

    companion object
}
