/*
 * Stands in for the membership store client with fixed answers. Tier info is built once, at
 * construction, from two config flags: one picks the UI mode and the other picks the trial length
 * that all four terms share. Country, billing status, connect and restore return fixed success
 * values at once. Purchase completes after about five seconds and signals loading partway through.
 */
package app

import o.Region
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Purchases client that serves fixed tier data and simulates a purchase with delays.
 */
class FakeInAppPurchasesClient @Injectable constructor(config: ConfigSource) : MembershipInAppPurchasesClient {

    /**
     * Read once at construction, and used only to choose the UiMode of tierInfo below.
     */
    private val hasTrial = config.hasFlag(ConfigKeys.TRIAL_ENABLED)

    override val region: Region = Region.FakeAppstore

    /**
     * Shared by the monthly and yearly terms of both tiers, and OneMonth unless LONG_TRIAL is set.
     */
    private val freeTrial = when {
        config.hasFlag(ConfigKeys.LONG_TRIAL) -> InitialDeal.FreeTrial.TwoMonths
        else -> InitialDeal.FreeTrial.OneMonth
    }

    /**
     * Property initializers run in declaration order, so tierInfo must stay below hasTrial and
     * freeTrial, or it would read them before they are set.
     */
    @JvmField
    val tierInfo = MembershipInAppPurchasesClient.SubscriptionTierInfo(
        when {
            hasTrial -> MembershipInAppPurchasesClient.UiMode.LimitedAlternativeUi
            else -> MembershipInAppPurchasesClient.UiMode.StandardUi
        },
        MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers(
            MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo(
                MembershipTier.App,
                MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms(
                    TermInfoFactory.single(
                        "$11.11",
                        "digital.v3.app.monthly",
                        freeTrial
                    ),
                    TermInfoFactory.multi(
                        "$111.11",
                        "$9.26",
                        "digital.v3.app.yearly",
                        freeTrial,
                        "$11.44",
                    )
                )
            ),
            MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo(
                MembershipTier.AppPlus,
                MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms(
                    TermInfoFactory.single(
                        "$22.22",
                        "digital.v3.app_plus.monthly",
                        freeTrial
                    ),
                    TermInfoFactory.multi(
                        "$222.22",
                        "$18.52",
                        "digital.v3.app_plus.yearly",
                        freeTrial,
                        "$22.44",
                    )
                )
            )
        ),
        listOf()

    )

    /**
     * Each call wraps the same tierInfo instance built at construction.
     */
    override suspend fun getTierInfo(): Outcome<MembershipInAppPurchasesClient.SubscriptionTierInfo> =
        Outcome.Success(tierInfo)

    override suspend fun getCountry(): Outcome.Success<Country> =
        Outcome.Success(Country.USA)

    override suspend fun getBillingStatus(): MembershipInAppPurchasesClient.BillingStatus.Ready =
        MembershipInAppPurchasesClient.BillingStatus.Ready

    override suspend fun connect(): StoreConnection.Connected =
        StoreConnection.Connected

    override suspend fun restore(user: RestoreRequest): MembershipInAppPurchasesClient.PurchaseResult.Restore.Completed =
        MembershipInAppPurchasesClient.PurchaseResult.Restore.Completed

    /**
     * The request arguments are not read, and the result is always Purchase.Completed.
     */
    override suspend fun purchase(user: PurchaseRequest, loading: MutableSharedFlow<Unit>): MembershipInAppPurchasesClient.PurchaseResult {
        delay(2000)
        // tryEmit does not suspend, so the signal can be dropped if the flow has no room for it;
        // the 2000 ms delay comes before it and the 3000 ms delay after.
        loading.tryEmit(Unit)
        delay(3000)
        return MembershipInAppPurchasesClient.PurchaseResult.Purchase.Completed
    }
}
