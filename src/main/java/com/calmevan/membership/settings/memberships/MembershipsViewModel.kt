/*
 * Backs the memberships settings screen: state combines the repository's memberships and tiers
 * streams into one Outcome holding a MembershipsState, and user actions are passed on to the
 * navigator, router or messenger. Purchase restore runs in viewModelScope and turns the client's
 * result into a message resource. When throttled and the screen parameter asks for it, the view
 * model waits for the first tiers value before opening the tier picker.
 */
package com.calmevan.membership.settings.memberships

import androidx.lifecycle.viewModelScope
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.RestoreResult
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import shared.BillingPeriod
import shared.BillingPolicy
import shared.MembershipRepository
import shared.Messenger
import shared.NavigationAction
import o.Outcome
import shared.R
import shared.Router
import com.calmevan.dagger.viewmodel.ViewModelParameter as ScreenParameter
import shared.SessionProvider
import shared.StatusStore
import shared.ThrottlerConsumer
import shared.TierType
import shared.map
import shared.retryOnError
import shared.zip

class MembershipsViewModel @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
    private val session: SessionProvider,
    private val statusStore: StatusStore,
    private val navigator: MembershipsFragment.Navigator,
    private val messenger: Messenger,
    private val router: Router,
    private val membershipRepository: MembershipRepository,
) : BaseViewModel<MembershipsViewModel.Parameter>(), ThrottlerConsumer {

    /**
     * combine emits only after both repository flows have emitted once, then again whenever either
     * changes; each pair of outcomes is zipped and mapped into a MembershipsState.
     */
    val state: Flow<Outcome<MembershipsState, Throwable>> = combine(
        membershipRepository.memberships(),
        membershipRepository.tiers(),
    ) { memberships, tiers ->
        zip(memberships, tiers).map { (memberships, tiers) ->
            MembershipsState(
                memberships = memberships,
                tierInfo = tiers.tierInfo(),
            )
        }
    }

    /**
     * Upgrade eligibility depends on the client's billing platform and on the current membership's
     * backing provider, which is passed as null when there is no current membership.
     */
    private fun isUpgradeEligible() =
        BillingPolicy.canUpgrade(
            client.billingPlatform(),
            membershipRepository.currentMembership()?.backingProvider,
        )

    override fun onThrottled() {
        // The tier picker is opened here only if the screen was started with openTierPicker set to
        // true.
        if (parameter().openTierPicker) observeTiers()
    }

    fun onRefresh() = navigator.showLoading()

    fun onSwitchToAnnual(
        upsell: Membership.Upsell.SwitchToAnnual,
    ) {
        // The router navigates to the annual billing period before the eligibility check, so this
        // step runs on both branches.
        navigateTo(billingPeriod = BillingPeriod.Annually)
        if (!isUpgradeEligible()) {
            navigator.navigate(NavigationSource.ChangeMembership)
        } else {
            // The current and upgrade terms share the upsell's tier type. For example, an AppPlus
            // upsell gives AppPlus monthly as current and AppPlus annual as upgrade.
            navigator.showTierChange(
                current = when (upsell.tierType) {
                    TierType.AppPlus -> TierWithTerm.AppPlus.monthly()
                    TierType.App -> TierWithTerm.App.monthly()
                },
                upgrade = when (upsell.tierType) {
                    TierType.AppPlus -> TierWithTerm.AppPlus.annual()
                    TierType.App -> TierWithTerm.App.annual()
                },
            )
        }
    }

    fun onBackPressed() = navigator.close()

    fun onChangeClicked() = navigator.showTierPicker()

    fun onRestoreClicked() {
        // restorePurchases is called inside the coroutine, and each of the four results maps to
        // its own message string.
        viewModelScope.launch {
            messenger.showMessage(
                when (client.restorePurchases()) {
                    is RestoreResult.Success -> R.string.membership_settings_restore_success
                    is RestoreResult.Failure -> R.string.membership_settings_restore_error_failure
                    RestoreResult.NothingToRestore -> R.string.membership_settings_restore_error_nothing
                    RestoreResult.ConnectionError -> R.string.membership_settings_restore_error_connection
                },
            )
        }
    }

    fun onDismissed() = navigator.dismiss()

    fun onBackClicked() = navigator.handle(NavigationAction.Back)

    fun onLinkClicked(url: String) = navigator.handle(NavigationAction.Url(url))

    fun onResume() {
        // On each resume, the user id from the current session is passed to the status store.
        statusStore.update(session.state().user().userId())
    }

    private fun observeTiers() {
        // retryOnError lets an early failure be retried, and take(1) ends collection after the
        // first value, so the picker opens at most once per call.
        membershipRepository.tiers()
            .retryOnError()
            .take(1)
            .onEach { navigator.showTierPicker() }
            .launchIn(viewModelScope)
    }

    private fun navigateTo(billingPeriod: BillingPeriod) =
        router.navigate(billingPeriod, NavigationSource.MembershipDetails)

    @Parcelize
    data class Parameter(val openTierPicker: Boolean) : ScreenParameter {
        // toString prints the flag under the label cancelAll, not under the property's name.
        override fun toString(): String = "Parameter(cancelAll=$openTierPicker)"
    }

    /**
     * The user's memberships together with the subscription tier information.
     */
    data class MembershipsState(
        val memberships: List<Membership>,
        val tierInfo: MembershipInAppPurchasesClient.SubscriptionTierInfo,
    ) {
        /**
         * toString labels memberships as valueOf and tierInfo as cancelAll.
         */
        override fun toString(): String = "valueOf(valueOf=$memberships, cancelAll=$tierInfo)"
    }
}
