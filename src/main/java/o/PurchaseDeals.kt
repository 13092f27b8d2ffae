/*
 * Classifies subscription offers by their introductory free trial and runs a purchase while
 * passing signals on to a callback. Subscription tier info holds a primary and a secondary tier,
 * and each tier holds a primary and a secondary term. The lookup helpers scan these in a fixed
 * order, primary before secondary, and return the first free-trial deal they find, or NoneOffered.
 * TierDeals also builds monthly and annual term records by position and pairs two primary-term
 * prices with the deal it finds. The purchase helper creates a signal flow and its collector that
 * live only for one client purchase call.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object PurchaseDeals {
    /**
     * tierGenerator returns TermGenerator only when the primary term of the primary tier carries a
     * free trial, and NoTerm otherwise.
     */
    sealed class FreeTrialTerm {
        object NoTerm : FreeTrialTerm()

        class TermGenerator(
            val termInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo
        ) : FreeTrialTerm()
    }

    sealed interface TextEntry {
        data class CancelOnly(val text: String) : TextEntry {
            override fun toString(): String {
                return "cancel(cancelAll=$text)"
            }
        }

        data class DealValues(private val label: String, @JvmField val value: String) : TextEntry {
            fun label(): String {
                return this.label
            }

            override fun toString(): String {
                return "values(valueOf=$label, cancel=$value)"
            }
        }
    }

    /**
     * Runs the purchase while forwarding every signal emitted on the shared flow to [onSignal];
     * the forwarding job is cancelled once the purchase returns.
     */
    @JvmStatic
    public suspend fun purchase(
        client: MembershipInAppPurchasesClient,
        request: PurchaseRequest,
        onSignal: () -> Unit,
        scope: CoroutineScope
    ): MembershipInAppPurchasesClient.PurchaseResult {
        // No replay means a signal emitted before the collector subscribes never reaches onSignal.
        // One buffer slot with DROP_OLDEST keeps the emitter from suspending, so signals that
        // arrive faster than the callback runs can collapse into one.
        val sharedFlow = MutableSharedFlow<Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        val job = sharedFlow.onEach { _ ->
            onSignal()
        }.launchIn(scope)
        // The client receives the flow itself and decides when to emit on it.
        val result = client.purchase(request, sharedFlow)
        // This line runs only if purchase returns normally. If it throws, the collector job stays
        // active until scope is cancelled.
        job.cancel()
        return result
    }

    @JvmStatic
    public fun tierGenerator(
        tier: MembershipInAppPurchasesClient.SubscriptionTierInfo
    ): FreeTrialTerm {
        // Only the first term of the first tier is checked here, unlike firstFreeTrialOrNone,
        // which scans all four terms.
        val termInfo = tier.tiers().primaryTier().terms().primaryTerm()
        return if (isFreeTrial(termInfo)) {
            FreeTrialTerm.TermGenerator(termInfo)
        } else {
            FreeTrialTerm.NoTerm
        }
    }

    @JvmStatic
    public fun isFreeTrial(
        term: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo
    ): Boolean {
        return term.initialDeal() is InitialDeal.FreeTrial
    }

    @JvmStatic
    public fun dealRank(deal: InitialDeal): Int {
        // Because the when is used as an expression, it must cover every InitialDeal case. Longer
        // trials rank higher: TwoMonths gives 2, OneMonth gives 1 and NoneOffered gives 0.
        return when (deal) {
            InitialDeal.FreeTrial.OneMonth -> 1
            InitialDeal.FreeTrial.TwoMonths -> 2
            InitialDeal.NoneOffered -> 0
        }
    }

    object TierDeals {
        @JvmStatic
        fun monthlyTerm(
            firstText: String,
            secondText: String,
            deal: InitialDeal
        ): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
            // Arguments are positional. Monthly terms leave the third, fourth and fifth slots
            // null, and secondText fills the sixth slot.
            return MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
                BillingPeriod.Monthly,
                firstText,
                null,
                null,
                null,
                secondText,
                deal
            )
        }

        @JvmStatic
        fun annualTerm(
            firstText: String,
            secondText: String,
            thirdText: String,
            deal: InitialDeal,
            fourthText: String
        ): MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo {
            // The argument order differs from the parameter order: fourthText goes into the fourth
            // slot and thirdText into the sixth, with only the fifth slot left null.
            return MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo(
                BillingPeriod.Annually,
                firstText,
                secondText,
                fourthText,
                null,
                thirdText,
                deal
            )
        }

        @JvmStatic
        fun tierInfos(
            tiers: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
        ): List<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo> {
            return listOf(tiers.primaryTier(), tiers.secondaryTier())
        }

        @JvmStatic
        fun termInfos(
            terms: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms
        ): List<MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo> {
            return listOf(terms.primaryTerm(), terms.secondaryTerm())
        }

        @JvmStatic
        fun initialDealOf(tier: MembershipInAppPurchasesClient.SubscriptionTierInfo): InitialDeal {
            return firstFreeTrialOrNone(tier.tiers())
        }

        @JvmStatic
        fun firstFreeTrialOrNone(
            tiers: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
        ): InitialDeal {
            // A deal is computed for every tier before any is inspected, so freeTrialDeal runs for
            // both tiers even when the primary tier already has a trial.
            val list = ArrayList<InitialDeal>()
            for (tierInfo in tierInfos(tiers)) {
                list.add(freeTrialDeal(tierInfo.terms()))
            }
            // The primary tier's trial wins. For example, if the primary tier has NoneOffered and
            // the secondary has TwoMonths, the result is TwoMonths.
            for (next in list) {
                if (next is InitialDeal.FreeTrial) {
                    return next
                }
            }
            return InitialDeal.NoneOffered
        }

        @JvmStatic
        fun freeTrialDeal(
            terms: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms
        ): InitialDeal {
            // The first term whose deal is a FreeTrial is returned, so the primary term's trial
            // takes precedence over the secondary term's.
            for (termInfo in termInfos(terms)) {
                if (termInfo.initialDeal() is InitialDeal.FreeTrial) {
                    return termInfo.initialDeal()
                }
            }
            return InitialDeal.NoneOffered
        }

        @JvmStatic
        fun dealWithPrice(
            tier: MembershipInAppPurchasesClient.SubscriptionTierInfo
        ): InitialDealWithPrice {
            // Each price comes from the primary term of its tier, while the deal may come from any
            // of the four terms.
            return InitialDealWithPrice(
                tier.tiers().primaryTier().terms().primaryTerm().price(),
                tier.tiers().secondaryTier().terms().primaryTerm().price(),
                firstFreeTrialOrNone(tier.tiers())
            )
        }
    }

    data class TextTriple(
        @JvmField val first: String,
        @JvmField val second: String,
        @JvmField val third: String
    ) {
        override fun toString(): String {
            return "IntSequenceGenerator(cancelAll=${this.first}, cancel=${this.second}, values=${this.third})"
        }
    }
}
