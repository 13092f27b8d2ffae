/*
 * Shows a term-choice sheet for one subscription tier and turns taps on it into analytics events
 * and navigation. The subscription comes from `parameter`, which every handler reads, so it must
 * be set before any of them run. `refresh` publishes the subscription to `subscriptions` and
 * records a tier event. The yearly and monthly handlers record a period event with that period's
 * price, then navigate from the current term to the chosen one.
 */
package com.calmevan.membership.gating.terms

import android.os.Parcelable
import com.calmevan.membership.gating.analytics.TieringAnalyticsValues
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.tiers.TierWithTerm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import o.BillingPeriod
import o.BundleSaveable
import javax.inject.Inject as Injectable
import o.RefreshableView
import o.TermTracker
import o.TierKind
import o.isEligible

class TermSelectionSheetFragmentViewModel @Injectable constructor(
    private val navigator: TermSelectionSheetFragment.Navigator,
    private val tracker: TermTracker
) : BaseViewModel<TermSelectionSheetFragmentViewModel.Parameter>(), RefreshableView {

    /**
     * Starts as null, so `subscriptions` emits nothing until `refresh` copies the parameter's
     * subscription in.
     */
    private val subscriptionState = MutableStateFlow<SubscriptionInfo?>(null)

    /**
     * A StateFlow skips values equal to its current one, so calling `refresh` again with the same
     * subscription emits nothing new here, but the tier event is still tracked.
     */
    val subscriptions: Flow<SubscriptionInfo> = subscriptionState
        .filterNotNull()

    override fun refresh() {
        subscriptionState.value = parameter.subscription
        trackTierSelection()
    }

    fun onYearlyClicked() {
        updateTier(BillingPeriod.Yearly)
    }

    fun onMonthlyClicked() {
        updateTier(BillingPeriod.Monthly)
    }

    /**
     * Pairs the current tier level with the tapped period. For example, an AppPlus tier and a
     * Yearly tap give `TierWithTerm.AppPlus(Yearly)` and take the price from `terms.yearly`.
     */
    private fun updateTier(billingPeriod: BillingPeriod) {
        val tierInfo = parameter.subscription.tierInfo
        val tierWithTerm = when (tierInfo.level) {
            TierKind.AppOne -> TierWithTerm.AppOne(billingPeriod)
            TierKind.AppPlus -> TierWithTerm.AppPlus(billingPeriod)
        }
        val initialDeal = when (billingPeriod) {
            BillingPeriod.Monthly -> tierInfo.terms.monthly.price
            BillingPeriod.Yearly -> tierInfo.terms.yearly.price
        }

        // The event is recorded before navigating away.
        tracker.trackPeriod(
            tierKind = tierInfo.level,
            billingPeriod = billingPeriod,
            initialDeal = initialDeal,
            contentType = parameter.tieringValues.primary(),
            classType = parameter.tieringValues.secondary(),
            parameterTierKind = parameter.tierKind
        )
        navigator.navigateToTerm(
            fromTierWithTerm = parameter.subscription.term,
            toTierWithTerm = tierWithTerm
        )
    }

    private fun trackTierSelection() {
        val tierInfo = parameter.subscription.tierInfo
        // Eligibility is derived from the tier's whole terms object, not from one billing period.
        val isEligible = tierInfo.terms.isEligible()
        tracker.trackTier(
            tierKind = tierInfo.level,
            isEligible = isEligible,
            contentType = parameter.tieringValues.primary(),
            classType = parameter.tieringValues.secondary(),
            parameterTierKind = parameter.tierKind
        )
    }

    fun onDismiss() {
        navigator.dismiss()
    }

    /**
     * Parcelable so it can be saved in a bundle; `tierKind` defaults to null when not given.
     */
    @Parcelize
    data class Parameter(
        val subscription: SubscriptionInfo,
        val tieringValues: TieringAnalyticsValues,
        val source: TermSelectionSheetFragment.Source,
        val tierKind: TierKind? = null
    ) : BundleSaveable {
        /**
         * The labels here are fixed strings, not the property names; the values follow constructor
         * order.
         */
        override fun toString(): String =
            "Parameter(ProtoBufTypeBuilder=" + subscription + ", accessgetALLcp=" + tieringValues +
                ", findIgnoreUnknownProperties=" + source + ", setIconSize=" + tierKind + ")"
    }

    @Parcelize
    data class SubscriptionInfo(
        val term: TierWithTerm?,
        val tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo
    ) : Parcelable {
        override fun toString(): String =
            "SubscriptionInfo(setIconSize=" + term + ", findIgnoreUnknownProperties=" + tierInfo + ")"
    }
}
