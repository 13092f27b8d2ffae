/*
 * Derives the membership to show from a shared membership source and exposes it as a state flow,
 * and forwards navigation and restore actions to a navigator and a purchase dispatcher. The state
 * stays Loading until start begins collecting the source in the store's scope. Restores run in a
 * coroutine on that scope. A successful restore is reported as a completed purchase, and every
 * other response is first turned into a RestoreResult.
 */
package app

import o.LoadedValue
import com.calmevan.billing.core.model.PurchaseOrRestore
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment.Navigator
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class MembershipRestoreStore @ConstructorInjected constructor(
    private val navigator: Navigator,
    private val membershipSource: MembershipSource,
    private val defaultMembershipProvider: DefaultMembershipProvider,
    private val client: MembershipInAppPurchasesClient,
    private val purchaseDispatcher: PurchaseDispatcher,
) : BaseStore(), Startable {

    private val stateBacking = MutableStateFlow<LoadedValue<Membership, Throwable>>(LoadedValue.Loading)
    private val stateFlow = stateBacking.asStateFlow()

    val state: StateFlow<LoadedValue<Membership, Throwable>> get() = stateFlow

    /**
     * Read once at construction from the source's current value and never updated later. A list
     * that is not loaded or has failed yields null, which counts as false.
     */
    val hasMultipleMemberships = membershipSource.memberships.value.valueOrNull().hasAtLeastTwo()

    override fun start() {
        // Collection lives in the store's scope, so updates stop when that scope ends, and calling
        // start twice would collect the source twice.
        membershipSource.memberships.onEach(::setMembership).launchIn(scope)
    }

    // Shows the first active membership, falling back to the default one; errors leave the state untouched.
    private fun setMembership(membership: LoadedValue<List<Membership>, Throwable>) {
        when (membership) {
            LoadedValue.Loading -> stateBacking.value = LoadedValue.Loading
            is LoadedValue.Loaded -> (membership.value
                .firstOrNull { it.isActive }
                ?: defaultMembershipProvider.defaultMembership())
                .also { stateBacking.value = LoadedValue.Loaded(it) }
            else -> Unit
        }
    }

    fun navigateTo(sourceMembership: Membership) {
        // Only the DEFAULT tier maps to the Default destination, which carries no id. Any other
        // tier passes its membershipId along.
        val destination = if (sourceMembership.tierType == TierType.DEFAULT) {
            MembershipDestination.Default
        } else {
            MembershipDestination.Other(sourceMembership.membershipId)
        }
        navigator.navigateTo(destination)
    }

    fun restoreStarted() {
        navigator.onRestoreStarted()
    }

    fun restorePurchases() {
        scope.launch {
            when (val result = client.restorePurchases()) {
                // Success has to stay in its own branch, because toRestoreResult throws when it is
                // given Success.
                MembershipInAppPurchasesClient.RestoreResponse.NoSubscriptionFound,
                MembershipInAppPurchasesClient.RestoreResponse.Failed,
                is MembershipInAppPurchasesClient.RestoreResponse.Error -> {
                    purchaseDispatcher.onRestoreResult(result.toRestoreResult())
                }
                is MembershipInAppPurchasesClient.RestoreResponse.Success -> {
                    purchaseDispatcher.onPurchaseCompleted(PurchaseOrRestore.RESTORE)
                }
            }
        }
    }

    private fun MembershipInAppPurchasesClient.RestoreResponse.toRestoreResult(): RestoreResult {
        return when (this) {
            // Failed and Error both collapse to RestoreError, so the dispatcher cannot tell them
            // apart.
            MembershipInAppPurchasesClient.RestoreResponse.NoSubscriptionFound -> RestoreResult.RestoreImpossibleBecauseNoExistingSubscriptionFound
            MembershipInAppPurchasesClient.RestoreResponse.Failed -> RestoreResult.RestoreError
            is MembershipInAppPurchasesClient.RestoreResponse.Error -> RestoreResult.RestoreError
            is MembershipInAppPurchasesClient.RestoreResponse.Success -> error(
                "This is not an error. This state should have been filtered out earlier."
            )
        }
    }

    /**
     * For example, null gives false, a one-item list gives false and a two-item list gives true.
     */
    private fun List<Membership>?.hasAtLeastTwo() = this?.let { it.size >= 2 } ?: false
}
