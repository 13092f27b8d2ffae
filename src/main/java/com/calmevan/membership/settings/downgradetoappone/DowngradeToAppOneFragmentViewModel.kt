/*
 * Builds the view state for the downgrade-to-app-one screen and reports each viewing to analytics.
 * Subscription, tier and purchase flows from the combiner's data manager are merged and reduced by
 * combineSubscriptionsAfterPurchase. The comparison paywall helper then turns the result into a
 * ViewState, which a StateFlow holds for the composables to observe.
 */
package com.calmevan.membership.settings.downgradetoappone

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallHelper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import common.Initializable
import common.BaseViewModel
import shared.DowngradeToAppOneViewedEvent
import shared.MembershipTiersDataCombiner
import shared.MembershipTiersDataManager
import shared.PriceRenderingHelper
import shared.SubscriptionPlanComparisonHelper
import shared.TieringAnalyticsHelper
import shared.ViewState
import shared.combineFlows
import shared.combineSubscriptionsAfterPurchase
import shared.mapFlow
import shared.viewModelCoroutineScope

class DowngradeToAppOneFragmentViewModel @Inject constructor(
    val comparisonPaywallHelper: ComparisonPaywallHelper,
    val subscriptionPlanComparisonHelper: SubscriptionPlanComparisonHelper,
    val priceRenderingHelper: PriceRenderingHelper,
    val tieringAnalyticsHelper: TieringAnalyticsHelper,
    val actions: DowngradeToAppOneFragment.Actions,
    val membershipTiersDataManager: MembershipTiersDataManager,
    membershipTiersDataCombiner: MembershipTiersDataCombiner
) : BaseViewModel<DowngradeToAppOneFragmentViewModel.Parameter>(), Initializable {

    /**
     * Collection starts eagerly in the view model's scope as soon as the object is built, whether
     * or not anything subscribes. ViewState.ClassDetailsStateLoaded is exposed until the first
     * combined value has been mapped.
     */
    val uiState: StateFlow<ViewState<*>> = run {
        // Combines the data manager's three flows into the subscriptions seen after a purchase
        val dataManager = membershipTiersDataCombiner.membershipTiersDataManager
        mapFlow(
            combineFlows(dataManager.subscriptions, dataManager.tiers, dataManager.purchases),
            ::combineSubscriptionsAfterPurchase
        )
    }.map {
        comparisonPaywallHelper.toViewState(it)
    }.stateIn(
        viewModelCoroutineScope(this),
        SharingStarted.Eagerly,
        ViewState.ClassDetailsStateLoaded)

    /** The module's factory runs this hook once the arguments are bound: the screen was viewed. */
    override fun initialize() = trackScreenView()

    /**
     * Each call sends one more DowngradeToAppOneViewedEvent, so any call outside initialize counts
     * an extra view.
     */
    fun trackScreenView() {
        tieringAnalyticsHelper.analytics.trackEvent(DowngradeToAppOneViewedEvent())
    }

    /**
     * Parcelable, so it can be stored in a Bundle such as the fragment arguments.
     */
    @Parcelize
    data class Parameter(val membershipId: String) : ViewModelParameter
}
