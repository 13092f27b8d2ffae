/*
 * Builds analytics events from paywall and subscription-flow inputs, and each public method sends
 * exactly one event through the injected Analytics. Most methods turn the NavigationSource into
 * its source name and map plans, membership tiers and deals through AnalyticsValues and DealValues
 * before building the event. A screen name is derived from the Tier: for some tiers the source
 * name stands in, otherwise the tier's analytics name, or null when no tier is given. The
 * text-based methods resolve a string resource through TextResolver and all end in
 * trackStringEvent. The only state is the fixed set of subscription tiers.
 */
package o

import com.calmevan.membership.gating.tierselection.PaywallExitOption
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.UtmParameters

class EventTracker @InjectConstructor constructor(
    private val analytics: Analytics,
    private val textResolver: TextResolver,
) {
    // Screens of these tiers are reported by the navigation source's name.
    private val subscriptionTiers = setOf(Tier.SELECT_SUBSCRIPTION, Tier.SIMPLIFIED_TIERS)

    fun trackDealAndItemEvent(
        plan: SubscriptionPlan,
        membershipTier: MembershipTier,
        deal: InitialDeal,
        source: NavigationSource,
        tier: Tier?,
        previousPlan: SubscriptionPlan? = null,
    ) {
        // Only SELECT_PAYMENT_PLAN takes the source name here, not the wider subscriptionTiers
        // set. So a SELECT_PAYMENT_PLAN tier sends the source name in both the source and screen
        // fields, while a null tier sends a null screen name.
        val screenName = if (tier == Tier.SELECT_PAYMENT_PLAN) {
            source.sourceName()
        } else {
            tier?.analyticsName()
        }
        analytics.trackEvent(
            ApplicationStatusChangedEvent(
                AnalyticsValues.planValue(plan),
                AnalyticsValues.tierValue(membershipTier),
                DealValues.hasDeal(deal),
                source.sourceName(),
                screenName,
                previousPlan,
            )
        )
    }

    /**
     * Delegates to the private overload with a null selected plan, so events from this path never
     * carry one.
     */
    fun trackSubscriptionEvent(
        hasInitialDeal: Boolean,
        source: NavigationSource,
        tier: Tier?,
        utmParameters: UtmParameters?,
        exitOption: PaywallExitOption,
        plan: SubscriptionPlan? = null,
    ) {
        trackSubscriptionEvent(hasInitialDeal, source, tier, utmParameters, exitOption, plan, null)
    }

    /**
     * The deal is reduced to a Boolean by DealValues.hasDeal before delegating. The selected plan
     * is non-null here, unlike in the other public overload.
     */
    fun trackSubscriptionDealEvent(
        deal: InitialDeal,
        source: NavigationSource,
        tier: Tier?,
        utmParameters: UtmParameters?,
        exitOption: PaywallExitOption,
        plan: SubscriptionPlan?,
        selectedPlan: SubscriptionPlan,
    ) {
        trackSubscriptionEvent(
            DealValues.hasDeal(deal),
            source,
            tier,
            utmParameters,
            exitOption,
            plan,
            selectedPlan,
        )
    }

    /**
     * This is the shared path for both public subscription methods. Only the hasInitialDeal and
     * selectedPlan arguments differ between them.
     */
    private fun trackSubscriptionEvent(
        hasInitialDeal: Boolean,
        source: NavigationSource,
        tier: Tier?,
        utmParameters: UtmParameters?,
        exitOption: PaywallExitOption,
        plan: SubscriptionPlan?,
        selectedPlan: SubscriptionPlan?,
    ) {
        // A null tier is not in the set, so it falls through to tier?.analyticsName() and gives a
        // null screen name. SELECT_SUBSCRIPTION and SIMPLIFIED_TIERS report the source name
        // instead.
        val screenName = if (tier in subscriptionTiers) {
            source.sourceName()
        } else {
            tier?.analyticsName()
        }
        analytics.trackEvent(
            PlanSelectionEvent(
                hasInitialDeal,
                source.sourceName(),
                screenName,
                utmParameters,
                exitOption,
                plan,
                selectedPlan,
            )
        )
    }

    fun trackPlanEvent(
        plan: SubscriptionPlan,
        hasInitialDeal: Boolean,
        source: NavigationSource,
        tier: Tier?,
        otherPlan: SubscriptionPlan?,
    ) {
        // Uses the same screen-name rule as trackDealAndItemEvent. otherPlan is passed through
        // unmapped, unlike plan.
        val screenName = if (tier == Tier.SELECT_PAYMENT_PLAN) {
            source.sourceName()
        } else {
            tier?.analyticsName()
        }
        analytics.trackEvent(
            PlanEvent(
                AnalyticsValues.planValue(plan),
                hasInitialDeal,
                source.sourceName(),
                screenName,
                otherPlan,
            )
        )
    }

    fun trackSourceEvent(source: NavigationSource) {
        analytics.trackEvent(
            SourceEvent(source.sourceName())
        )
    }

    /**
     * Resolves the resource without format arguments.
     */
    fun trackNamedEvent(eventName: String, textRes: Int, source: NavigationSource) {
        trackStringEvent(eventName, textResolver.getString(textRes), source)
    }

    /**
     * The varargs are spread into getString as format arguments for the resource text.
     */
    fun trackTextEvent(eventName: String, textRes: Int, source: NavigationSource, vararg args: Any) {
        trackStringEvent(eventName, textResolver.getString(textRes, *args), source)
    }

    /**
     * Both resource-based methods end here. The action text is sent exactly as given, together
     * with the event name and the source name.
     */
    fun trackStringEvent(eventName: String, action: String, source: NavigationSource) {
        analytics.trackEvent(
            ErrorTextColorEvent(
                eventName,
                action,
                source.sourceName(),
            )
        )
    }

    fun trackScreenTierEvent(
        membershipTier: MembershipTier,
        plan: SubscriptionPlan,
        deal: InitialDeal,
        source: NavigationSource,
    ) {
        analytics.trackEvent(
            ReportIdEvent(
                AnalyticsValues.tierValue(membershipTier),
                AnalyticsValues.planValue(plan),
                DealValues.hasDeal(deal),
                source.sourceName(),
            )
        )
    }

    fun trackItemEvent(membershipTier: MembershipTier, source: NavigationSource) {
        analytics.trackEvent(
            ItemSourceEvent(
                AnalyticsValues.tierValue(membershipTier),
                source.sourceName(),
            )
        )
    }

    fun trackSourceOnlyEvent(source: NavigationSource) {
        analytics.trackEvent(
            SourceOnlyEvent(source.sourceName())
        )
    }

    /**
     * TierEvent receives the NavigationSource itself, not its source name, in all three methods
     * that build it.
     */
    fun trackSourceNameEvent(source: NavigationSource) {
        analytics.trackEvent(
            TierEvent(source)
        )
    }

    /**
     * The plan is mapped through AnalyticsValues only when non-null; otherwise the event gets
     * null.
     */
    fun trackErrorEvent(source: NavigationSource, tier: Tier?, plan: SubscriptionPlan?) {
        analytics.trackEvent(
            TierEvent(
                source,
                tier?.analyticsName(),
                plan?.let { AnalyticsValues.planValue(it) },
            )
        )
    }

    /**
     * Only RECOMMENDED_TIER is reported; any other tier, or null, sends a null tier name.
     */
    fun trackTierEvent(source: NavigationSource, tier: Tier?) {
        val recommendedTier = recommendedTierOrNull(tier)
        analytics.trackEvent(
            TierEvent(
                source,
                recommendedTier?.analyticsName(),
            )
        )
    }

    fun trackNullableEvent(code: Int?, message: String?, source: NavigationSource) {
        analytics.trackEvent(
            NullableEvent(
                code,
                message,
                source.sourceName(),
            )
        )
    }

    /**
     * The filtered Tier object itself goes into the event, not its analytics name.
     */
    fun trackPaymentEvent(source: NavigationSource, tier: Tier?, plan: SubscriptionPlan) {
        val recommendedTier = recommendedTierOrNull(tier)
        analytics.trackEvent(
            PaymentEvent(
                source.sourceName(),
                recommendedTier,
                AnalyticsValues.planValue(plan),
            )
        )
    }

    /**
     * Keeps the tier only when it equals RECOMMENDED_TIER. For example, SELECT_PAYMENT_PLAN maps
     * to null.
     */
    private fun recommendedTierOrNull(tier: Tier?): Tier? =
        if (tier == Tier.RECOMMENDED_TIER) tier else null
}
