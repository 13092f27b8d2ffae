/*
 * Converts a Subscriptions payload into a list of Membership values, turning owned subscriptions
 * into OwnedMembership entries and shared ones into SharedMembership entries, with owned entries
 * first. Both public entry points use the same private extension mappers. They differ only in
 * whether an owned entry's billing-provider link comes from a list of product ids or from tier
 * info. Long names come from string resources through circularRevealFrameLayout, while short names
 * and asset slugs are delegated to subscriptionSource. hasGooglePlay is computed once at
 * construction, so later flag or store changes do not affect an existing instance.
 */
package o

import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.billing.core.model.toProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.ownedSubscriptions
import com.calmevan.subscriptions.dto.sharedSubscriptions
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * featureFlags and membershipInAppPurchasesClient are plain constructor parameters rather than
 * properties, read only to initialise hasGooglePlay.
 */
class CarrierType @InjectConstructor constructor(
    private val subscriptionSource: SubscriptionSource,
    private val circularRevealFrameLayout: CircularRevealFrameLayout,
    featureFlags: FeatureFlags,
    membershipInAppPurchasesClient: MembershipInAppPurchasesClient,
) {

    // Google Play links are only built when the flag is on and the client reports Google Play.
    private val hasGooglePlay: Boolean =
        featureFlags.isEnabled(SubtitleSelectionDialog.getKaiserRollWithSesame()) && membershipInAppPurchasesClient.appStore() == AppStore.GooglePlay

    /**
     * Owned entries precede shared ones, so two owned and one shared subscription give three
     * memberships with the shared one last. Tier info is passed as null, so links can only come
     * from productIds.
     */
    fun mapMemberships(subscriptions: Subscriptions, productIds: List<String>): List<Membership> =
        buildList {
            addAll(
                subscriptions.ownedSubscriptions().map {
                    it.toOwnedMembership(productIds, null)
                },
            )
            addAll(
                subscriptions.sharedSubscriptions().map {
                    it.toSharedMembership()
                },
            )
        }

    /**
     * Mirrors mapMemberships but passes null product ids, so each owned link is resolved through
     * the tier info lookup instead.
     */
    fun mapMembershipsWithTierInfo(
        subscriptions: Subscriptions,
        subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo,
    ): List<Membership> =
        buildList {
            addAll(
                subscriptions.ownedSubscriptions().map {
                    it.toOwnedMembership(null, subscriptionTierInfo)
                },
            )
            addAll(
                subscriptions.sharedSubscriptions().map {
                    it.toSharedMembership()
                },
            )
        }

    /**
     * Both link sources are nullable here because each public mapper supplies exactly one of them
     * and null for the other.
     */
    private fun Subscription.toOwnedMembership(
        productIds: List<String>?,
        subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo?,
    ) = Membership.OwnedMembership(
        id = id,
        longName = getTierName(),
        shortName = subscriptionSource.shortName(this),
        isActive = isActive,
        billingProvider = platform.toProvider(),
        frequency = billingFrequency.toMembershipFrequency(),
        linkToBillingProvider = linkToBillingProvider(productIds, subscriptionTierInfo),
        upsells = upsells(),
        tierType = tierType(),
        isTrial = isTrial(),
        sharedUserCount = sharedUserCount(),
        assetUrlSlug = subscriptionSource.assetUrlSlug(this),
    )

    /**
     * Shared memberships never get a billing link or upsells, and record the owner's username
     * instead of a shared user count.
     */
    private fun Subscription.toSharedMembership(): Membership.SharedMembership =
        Membership.SharedMembership(
            id = id,
            longName = getTierName(),
            shortName = subscriptionSource.shortName(this),
            isActive = isActive,
            billingProvider = platform.toProvider(),
            frequency = billingFrequency.toMembershipFrequency(),
            linkToBillingProvider = Membership.LinkToBillingProvider.None,
            tierType = tierType(),
            isTrial = isTrial(),
            sharedByOwnerUserName = owner.username,
        )

    /**
     * The yearly upsell is added before AppToAppPlus when both apply. Only a Digital subscription
     * whose tierType is AppOne gets ForAppOne; any other subscription, including a non-Digital
     * one, gets ForAppPlus.
     */
    private fun Subscription.upsells(): List<Membership.Upsell> =
        buildList {
            if (this@upsells.hasYearlyUpsell()) {
                add(
                    if ((this@upsells as? Subscription.Digital)?.tierType == TierType.AppOne) {
                        Membership.Upsell.SwitchToYearly.ForAppOne
                    } else {
                        Membership.Upsell.SwitchToYearly.ForAppPlus
                    },
                )
            }
            if (this@upsells.hasAppToAppPlusUpsell()) {
                add(Membership.Upsell.AppToAppPlus)
            }
        }

    /**
     * linkFromTierInfo returns a non-null type, so any non-null tier info decides the result and
     * productIds are never consulted. With neither source supplied, the result is None.
     */
    private fun Subscription.linkToBillingProvider(productIds: List<String>?, subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo?): Membership.LinkToBillingProvider {
        subscriptionTierInfo?.let {
            linkFromTierInfo(it)?.let { provider ->
                return provider
            }
        }

        return productIds?.let { linkFromProductIds(it) } ?: Membership.LinkToBillingProvider.None
    }

    private fun Subscription.linkFromProductIds(productIds: List<String>): Membership.LinkToBillingProvider =
        if (!hasGooglePlay) {
            Membership.LinkToBillingProvider.None
        } else {
            when (platform.toProvider()) {
                BillingProvider.GooglePlay -> {
                    // singleOrNull keeps the id only when exactly one is given: listOf("x") yields
                    // GooglePlay("x"), while an empty or two-element list yields GooglePlay(null).
                    Membership.LinkToBillingProvider.GooglePlay(productIds.singleOrNull())
                }

                else -> Membership.LinkToBillingProvider.None
            }
        }

    private fun Subscription.linkFromTierInfo(subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo): Membership.LinkToBillingProvider =
        if (!hasGooglePlay) {
            Membership.LinkToBillingProvider.None
        } else {
            when (platform.toProvider()) {
                BillingProvider.GooglePlay -> {
                    (this as? Subscription.Digital)?.let {
                        val tierInfoName = tierInfoName(
                            tierType = it.tierType ?: return Membership.LinkToBillingProvider.GooglePlay(null),
                            subscriptionTierInfo = subscriptionTierInfo,
                            frequency = billingFrequency ?: return Membership.LinkToBillingProvider.GooglePlay(null),
                        )
                        Membership.LinkToBillingProvider.GooglePlay(tierInfoName)
                    } ?: Membership.LinkToBillingProvider.GooglePlay(null)
                }

                else -> Membership.LinkToBillingProvider.None
            }
        }

    /**
     * Returns null when the tier type has no tier key or the frequency has no term. Otherwise it
     * returns the productId of the matching tier and term; for example, an ANNUAL subscription
     * reads the Yearly term.
     */
    private fun tierInfoName(tierType: TierType, subscriptionTierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo, frequency: BillingFrequency): String? {
        val tierKey = tierType.toTierKey() ?: return null

        val termFrequency = frequency.toTermFrequency() ?: return null

        return subscriptionTierInfo.tiers.tier(tierKey).terms.term(termFrequency).productId
    }

    /**
     * The when has no else branch, so a new BillingFrequency value will not compile until it is
     * mapped here.
     */
    private fun BillingFrequency?.toTermFrequency(): TermFrequency? =
        when (this) {
            null -> null
            BillingFrequency.MONTHLY -> TermFrequency.Monthly
            BillingFrequency.ANNUAL -> TermFrequency.Yearly
        }

    /**
     * Unlike toTermFrequency, a missing frequency maps to None rather than null, so every
     * membership carries a frequency.
     */
    private fun BillingFrequency?.toMembershipFrequency(): Membership.BillingFrequency =
        when (this) {
            null -> Membership.BillingFrequency.None
            BillingFrequency.MONTHLY -> Membership.BillingFrequency.Monthly
            BillingFrequency.ANNUAL -> Membership.BillingFrequency.Yearly
        }

    /**
     * The when is exhaustive over TierType with no else branch, so each new tier needs its own
     * string resource here before this compiles.
     */
    private fun Subscription.getTierName(): String =
        when (tierType()) {
            TierType.Raltabex -> circularRevealFrameLayout.getString(R.string.membership_mapper_raltabex)
            TierType.FreeTrial -> circularRevealFrameLayout.getString(R.string.membership_mapper_free_trial)
            TierType.AppLegacy -> circularRevealFrameLayout.getString(R.string.membership_mapper_raltabex_app_legacy)
            TierType.AppOne -> circularRevealFrameLayout.getString(R.string.membership_mapper_raltabex_app_one)
            TierType.AppPlus -> circularRevealFrameLayout.getString(R.string.membership_mapper_raltabex_app_plus)
            TierType.Guide -> circularRevealFrameLayout.getString(R.string.membership_mapper_raltabex_guide)
            TierType.AllAccess -> circularRevealFrameLayout.getString(R.string.membership_mapper_raltabex_all_access)
        }

    /**
     * Only Digital subscriptions carry a trial flag; every other subscription kind reports false.
     */
    private fun Subscription.isTrial(): Boolean =
        when (this) {
            is Subscription.Digital -> isTrial
            else -> false
        }

    /**
     * Used only for owned memberships; a subscription with an empty sharedUserSet reports zero.
     */
    private fun Subscription.sharedUserCount(): Int =
        sharedUserSet.size
}
