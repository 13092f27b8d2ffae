/*
 * Converts a Subscriptions value into a list of Membership entries, with all owned subscriptions
 * first and then all shared ones. Both public entry points send owned subscriptions through
 * owned() and shared ones through shared(). They differ only in which source billingLink uses for
 * the Google Play link: a list of product IDs or the tier info. Google Play linking also depends
 * on isGooglePlayEnabled, which is read once when the mapper is built, so a later flag change has
 * no effect on an existing instance. Titles come from localizedName, keyed on tier type, and
 * subtitles come from subscriptionNames.
 */
package o

import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.billing.core.model.toProvider
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.ownedSubscriptions
import com.calmevan.subscriptions.dto.sharedSubscriptions
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * Maps [Subscriptions] into [Membership] objects.
 *
 * Handles tier detection, billing frequency, upsell eligibility, provider linking, deep links,
 * trial detection, and shared subscription identification.
 *
 * Localized subscription names are looked up from each subscription's `TierType` via [localizedName].
 */
class MembershipMapper(
    private val subscriptionNames: SubscriptionNames,
    private val strings: StringLookup,
    features: FeatureFlags,
    client: MembershipInAppPurchasesClient,
) {
    /**
     * This is evaluated once at construction. The flag and the client store must both match,
     * otherwise googlePlayLink and tierBillingLink return None for every subscription.
     */
    private val isGooglePlayEnabled =
        features.isEnabled(FeatureKeys.googlePlayBilling) &&
            client.store() == Store.GooglePlay

    /** Map subscriptions using Google Play product IDs for deep links. */
    fun mapWithProductIds(
        subscriptions: Subscriptions,
        googlePlayProductIds: List<String>,
    ): List<Membership> = buildList {
        // Only product IDs are passed here, so billingLink takes the product-ID path for each
        // owned subscription.
        addAll(subscriptions.ownedSubscriptions().map { owned(it, googlePlayProductIds = googlePlayProductIds) })
        // Shared memberships never carry a billing link, whatever IDs are passed.
        addAll(subscriptions.sharedSubscriptions().map(::shared))
    }

    /** Map subscriptions using the tier info for Google Play deep links. */
    fun mapForTier(
        subscriptions: Subscriptions,
        productInfo: SubscriptionTierInfo,
    ): List<Membership> = buildList {
        // A non-null productInfo is passed here, so billingLink takes the tier-info path.
        addAll(subscriptions.ownedSubscriptions().map { owned(it, productInfo = productInfo) })
        addAll(subscriptions.sharedSubscriptions().map(::shared))
    }

    /**
     * Public callers pass at most one of the two link sources, and with neither the link is None.
     * Unlike shared(), this fills in upsells, the shared user count and the product name.
     */
    private fun owned(
        subscription: Subscription,
        googlePlayProductIds: List<String>? = null,
        productInfo: SubscriptionTierInfo? = null,
    ): Membership.OwnedMembership = Membership.OwnedMembership(
        id = subscription.id,
        localizedTitle = localizedName(subscription),
        localizedSubtitle = subscriptionNames.description(subscription),
        isActive = subscription.isActive,
        provider = subscription.platform.toProvider(),
        billingFrequency = subscription.billingFrequency.toMember(),
        linkToBillingProvider = billingLink(subscription, googlePlayProductIds, productInfo),
        upsells = upsells(subscription),
        tierType = subscription.tierType(),
        isTrialSubscription = subscription.isTrial(),
        sharedUserCount = subscription.sharedUsers(),
        localizedProductName = subscriptionNames.subtitle(subscription),
    )

    /**
     * The link is always None and there are no upsells. The owner's username is exposed as
     * sharedUserEmail.
     */
    private fun shared(subscription: Subscription): Membership.SharedMembership =
        Membership.SharedMembership(
            id = subscription.id,
            localizedTitle = localizedName(subscription),
            localizedSubtitle = subscriptionNames.description(subscription),
            isActive = subscription.isActive,
            provider = subscription.platform.toProvider(),
            billingFrequency = subscription.billingFrequency.toMember(),
            linkToBillingProvider = Membership.LinkToBillingProvider.None,
            tierType = subscription.tierType(),
            isTrialSubscription = subscription.isTrial(),
            sharedUserEmail = subscription.owner.username,
        )

    /**
     * Order is kept. A digital App subscription eligible for both upsells yields
     * [SwitchToAnnual.ForAppBasic, AppToAppPlus].
     */
    private fun upsells(subscription: Subscription): List<Membership.Upsell> = buildList {
        if (subscription.isSwitchToAnnualEligible) {
            // A non-App tier, a null tier or a non-Digital subscription all fall through to
            // ForAppPlus.
            val upsold = when ((subscription as? Subscription.Digital)?.tierType) {
                TierType.App -> Membership.Upsell.SwitchToAnnual.ForAppBasic
                else -> Membership.Upsell.SwitchToAnnual.ForAppPlus
            }
            add(upsold)
        }

        if (subscription.isAppPlusEligible) {
            add(element = Membership.Upsell.AppToAppPlus)
        }
    }

    /**
     * Resolves the link to the billing provider for an owned subscription.
     *
     * Linking is gated on the Google Play billing feature flag plus the in-app purchases client store.
     *
     * Strategy:
     *   1. Tier-info path: resolve the plan from the tier info
     *   2. Product-IDs path: use the single Google Play product ID
     *   3. Neither given: return [Membership.LinkToBillingProvider.None]
     */
    private fun billingLink(
        subscription: Subscription,
        googlePlayProductIds: List<String>?,
        productInfo: SubscriptionTierInfo?,
    ): Membership.LinkToBillingProvider {
        // When both sources are given, the tier info wins.
        if (productInfo != null) {
            return tierBillingLink(subscription, productInfo)
        }

        return if (googlePlayProductIds != null) {
            googlePlayLink(subscription, googlePlayProductIds)
        } else {
            Membership.LinkToBillingProvider.None
        }
    }

    /** Link from Google Play product IDs; only a single product ID is used. */
    private fun googlePlayLink(
        subscription: Subscription,
        googlePlayProductIds: List<String>,
    ): Membership.LinkToBillingProvider = if (!isGooglePlayEnabled) {
        Membership.LinkToBillingProvider.None
    } else when (subscription.platform.toProvider()) {
        // singleOrNull gives null for an empty list or for more than one ID. For example, ["a",
        // "b"] yields a GooglePlay link whose deepLink is null, which is still distinct from None.
        BillingProvider.GooglePlay -> Membership.LinkToBillingProvider.GooglePlay(
            deepLink = googlePlayProductIds.singleOrNull(),
        )

        // Every provider is listed instead of using else, so the when stays exhaustive and a new
        // provider needs an explicit choice here.
        BillingProvider.AmazonAppstore,
        BillingProvider.Raltabex,
        BillingProvider.Apple,
        BillingProvider.Roku,
        BillingProvider.FreeAccount,
        BillingProvider.OtherOrUnknown,
        BillingProvider.Bango,
        -> Membership.LinkToBillingProvider.None
    }

    /** Link from the plan resolved via the tier info. */
    private fun tierBillingLink(
        subscription: Subscription,
        productInfo: SubscriptionTierInfo,
    ): Membership.LinkToBillingProvider = if (!isGooglePlayEnabled) {
        Membership.LinkToBillingProvider.None
    } else when (subscription.platform.toProvider()) {
        BillingProvider.GooglePlay -> when (subscription) {
            is Subscription.Digital -> {
                // A missing tier or billing frequency still yields a GooglePlay link, only without
                // a deep link, rather than None.
                val tierType = subscription.tierType
                    ?: return Membership.LinkToBillingProvider.GooglePlay(deepLink = null)
                val frequency = subscription.billingFrequency
                    ?: return Membership.LinkToBillingProvider.GooglePlay(deepLink = null)
                // The deep link can still be null when googlePlayManageUrl cannot map the tier or
                // period.
                Membership.LinkToBillingProvider.GooglePlay(
                    deepLink = googlePlayManageUrl(productInfo, tierType, frequency),
                )
            }
            is Subscription.Hardware -> Membership.LinkToBillingProvider.GooglePlay(deepLink = null)
        }

        // Like googlePlayLink, every non-Google-Play provider gets no link.
        BillingProvider.AmazonAppstore,
        BillingProvider.Raltabex,
        BillingProvider.Apple,
        BillingProvider.Roku,
        BillingProvider.FreeAccount,
        BillingProvider.OtherOrUnknown,
        BillingProvider.Bango,
        -> Membership.LinkToBillingProvider.None
    }

    /** Resolves the Google Play plan for the tier and billing period. Returns null if either can't be mapped. */
    private fun googlePlayManageUrl(
        productInfo: SubscriptionTierInfo,
        tier: TierType,
        frequency: BillingFrequency,
    ): String? {
        // A tier with no label returns null, which leaves the deep link empty.
        val tierLabel: TierLabel = TierLabels.labelFor(tier) ?: return null
        val period: BillingPeriod = frequency.toPeriod() ?: return null
        // Takes the tier entry for the label, then its plan for the period, and returns that
        // plan's basePlanId.
        return productInfo.tiers()[tierLabel].plans()[period].basePlanId
    }

    /**
     * A missing frequency maps to None instead of failing.
     */
    private fun BillingFrequency?.toMember(): Membership.BillingFrequency = when (this) {
        BillingFrequency.MONTHLY -> Membership.BillingFrequency.Monthly
        BillingFrequency.ANNUAL -> Membership.BillingFrequency.Annually
        null -> Membership.BillingFrequency.None
    }

    /**
     * A null input returns null, which makes googlePlayManageUrl return null. tierBillingLink
     * already filters null frequencies before calling it.
     */
    private fun BillingFrequency?.toPeriod(): BillingPeriod? = when (this) {
        BillingFrequency.MONTHLY -> BillingPeriod.Monthly
        BillingFrequency.ANNUAL -> BillingPeriod.Annually
        null -> null
    }

    /**
     * The when covers each TierType without an else, so adding a tier type requires a matching
     * string key here.
     */
    private fun localizedName(subscription: Subscription): String = when (subscription.tierType()) {
        TierType.Raltabex -> strings[StringKeys.membership.membership_mapper_raltabex]
        TierType.RaltabexGuide -> strings[StringKeys.membership.membership_mapper_raltabex_guide]
        TierType.FreeTrial -> strings[StringKeys.membership.membership_mapper_free_trial]
        TierType.App -> strings[StringKeys.membership.membership_mapper_raltabex_app_one]
        TierType.AppPlus -> strings[StringKeys.membership.membership_mapper_raltabex_app_plus]
        TierType.LegacyAppBasic -> strings[StringKeys.membership.membership_mapper_raltabex_app_legacy]
        TierType.AllAccess -> strings[StringKeys.membership.membership_mapper_raltabex_all_access]
    }

    /**
     * Non-Digital subscriptions, such as Hardware ones, always count as not being trials.
     */
    private fun Subscription.isTrial(): Boolean = this is Subscription.Digital && isTrial

    /**
     * Returns the number of entries in sharedUserSet, so a subscription shared with nobody gives
     * 0.
     */
    private fun Subscription.sharedUsers(): Int = sharedUserSet.size
}
