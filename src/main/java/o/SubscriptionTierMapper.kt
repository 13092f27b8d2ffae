/*
 * Builds a SubscriptionTierModel for one subscription platform. It looks up that platform's tier
 * info, picks a tier selection from the term and the current subscription status, and then derives
 * optional term details from that selection. map runs buildWrapper first and passes its result to
 * buildLcp, so the branch buildLcp takes depends on the selection buildWrapper chose.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDealsForTier
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.raltabex.protecteddto.membership.tiers.TierType

import kotlin.NoWhenBranchMatchedException

/**
 * Class that maps a [MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo] object to a [SubscriptionTierModel] object.
 *
 * @param tierMapper maps the initial deals of a tier
 */
class SubscriptionTierMapper @Injectable constructor(
    private val tierMapper: InitialDealsMapper
) {
    /**
     * Maps the subscription information based on the subscription platform and term.
     */
    fun map(
        subscriptionPlatform: SubscriptionTier,
        term: TierType,
        subscriptionStatus: SubscriptionTerm?,
        tiers: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers,
        lcpEnabledStatus: Boolean,
        removedItem: RemovedItem,
        wardrobeItem: WardrobeItem
    ): SubscriptionTierModel {
        // The result may be null, and buildWrapper treats a null tier type as the Default case.
        val tierType = SubscriptionTiers.fromTierType(term)
        val tierInfo = tiers.getTierInfo(subscriptionPlatform)

        // The initial deals are mapped before the selection is known, even though only the Default
        // selection stores them.
        val wrapper = buildWrapper(
            subscriptionPlatform,
            tierInfo,
            tierType,
            subscriptionStatus,
            tierMapper.map(
                MethodDispatcher.dispatch(
                    arrayOf<Any?>(tierInfo.image),
                    -1677891272,
                    1677891273,
                    System.currentTimeMillis().toInt()
                ) as InitialDealsForTier
            )
        )

        // Must run after buildWrapper, because it branches on the concrete selection type.
        val canBeLcp = buildLcp(wrapper, lcpEnabledStatus, tierInfo)

        return SubscriptionTierModel(subscriptionPlatform, wrapper, canBeLcp, wardrobeItem, removedItem)
    }

    private fun buildWrapper(
        subscriptionPlatform: SubscriptionTier,
        tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo,
        tierType: SubscriptionTier?,
        subscriptionStatus: SubscriptionTerm?,
        markets: DealsOffer
    ): SubscriptionTierModel.TierSelection =
        if (tierType != null && subscriptionStatus != null) {
            // The current tier is this platform, so the details and product id come from the term
            // info for the current subscription term.
            if (tierType == subscriptionPlatform) {
                val migrationPrice = tierInfo.image.getTermInfo(TermKeys.fromTerm(subscriptionStatus))
                val inApp = TermDetailsMapper.toTermDetails(migrationPrice)
                val migrationSP = migrationPrice.productId()
                SubscriptionTierModel.TierSelection.MatchingTier(subscriptionStatus, inApp, migrationSP)
            } else {
                // The current tier is another platform, so only that tier and the term are kept.
                SubscriptionTierModel.TierSelection.OtherTier(tierType, subscriptionStatus)
            }
        } else {
            // Used when either the tier type or the subscription status is null.
            SubscriptionTierModel.TierSelection.Default(markets)
        }

    private fun buildLcp(
        builder: SubscriptionTierModel.TierSelection,
        inApp: Boolean,
        tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
    ): SubscriptionTierModel.TermDetails? =
        if (builder is SubscriptionTierModel.TierSelection.MatchingTier) {
            // When lcpEnabledStatus is true, a matching tier gets no extra term details.
            if (inApp) {
                null
            } else {
                TermDetailsMapper.toTermDetails(
                    tierInfo.image.getTermInfo(
                        builder.termKey()
                    )
                )
            }
        } else if (builder is SubscriptionTierModel.TierSelection.OtherTier) {
            // Only the AppOne tier on a Yearly term uses the yearly term. Every other tier and
            // term pair falls back to the default term.
            if (builder.tier() == SubscriptionTier.AppOne && builder.term() == SubscriptionTerm.Yearly) {
                TermDetailsMapper.toTermDetails(
                    tierInfo.image.yearlyTerm()
                )
            } else {
                TermDetailsMapper.toTermDetails(tierInfo.image.defaultTerm())
            }
        } else if (builder is SubscriptionTierModel.TierSelection.Default) {
            TermDetailsMapper.toTermDetails(tierInfo.image.defaultTerm())
        } else {
            // Reached only by a TierSelection subtype other than the three checked above.
            throw NoWhenBranchMatchedException()
        }
}
