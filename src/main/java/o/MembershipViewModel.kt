/*
 * Turns a stream of membership lists into one membership state for the device membership screen,
 * and also runs purchase restoring. start() subscribes to the source's flow in viewModelScope, and
 * each emission passes through setMembership into mutableState, which observers read through
 * state. state stays Loading until start() has been called and the source emits.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.billing.core.model.PurchaseOrRestore
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.RestoreResult
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MembershipViewModel @Injectable constructor(
    private val view: DeviceMembershipFragment.MembershipView,
    private val membershipSource: MembershipSource,
    private val fallback: MembershipFallback,
    private val client: MembershipInAppPurchasesClient,
    private val purchaseMessagePresenter: PurchaseMessagePresenter
) : ViewModel(), Startable {

    private val mutableState = MutableStateFlow<LoadedValue<Membership, Throwable>>(LoadedValue.Loading)
    val state: StateFlow<LoadedValue<Membership, Throwable>> = mutableState.asStateFlow()
    /**
     * Computed once, from the source's value at construction time, so it does not follow later
     * emissions.
     */
    val hasMultipleMemberships = hasMultiple(Unwrapper.unwrap(membershipSource.state.value))

    override fun start() {
        // The subscription is tied to viewModelScope, so it stops when the ViewModel is cleared.
        membershipSource.state.onEach(::setMembership).launchIn(viewModelScope)
    }

    private fun setMembership(state: LoadedValue<List<Membership>, Throwable>) {
        when (state) {
            // Failures leave the current state untouched.
            is LoadedValue.Failure -> Unit
            LoadedValue.Loading -> mutableState.value = LoadedValue.Loading
            is LoadedValue.Success -> {
                // Prefer the first active membership, otherwise use the fallback.
                val membership = state.data.firstOrNull { it.isActive } ?: fallback.get()
                // For [inactive X, active A, active B] the state becomes Success(A), while an
                // empty list or one with no active entry takes the fallback's value.
                mutableState.value = LoadedValue.Success(membership)
            }
        }
    }

    fun onMembershipLoaded(membership: Membership) =
        view.show(
            when {
                // Only the UNSUPPORTED tier hides details; any other tier passes its details to
                // the view.
                membership.tierType == TierType.UNSUPPORTED -> MembershipSupport.Unsupported
                else -> MembershipSupport.Supported(membership.details)
            }
        )

    fun resetView() = view.reset()

    fun restorePurchases() {
        viewModelScope.launch {
            when (val result = client.restorePurchases()) {
                is RestoreResult.ExistingSubscription -> purchaseMessagePresenter.showSuccess(PurchaseOrRestore.RESTORE)
                // All non-success results share this branch, and toRestoreOutcome picks the
                // message for each.
                RestoreResult.NoRestoredPurchases,
                RestoreResult.UserCancelled,
                is RestoreResult.ApplicationSpecificFailure ->
                    purchaseMessagePresenter.showError(result.toRestoreOutcome())
            }
        }
    }

    /**
     * ExistingSubscription throws here because restorePurchases handles it first. User
     * cancellation and app-specific failures both become RestoreError.
     */
    private fun RestoreResult.toRestoreOutcome(): RestoreOutcome =
        when (this) {
            is RestoreResult.ExistingSubscription ->
                error("This is not an error. This state should have been filtered out earlier.")
            RestoreResult.NoRestoredPurchases -> RestoreOutcome.RestoreImpossibleBecauseNoExistingSubscriptionFound
            RestoreResult.UserCancelled -> RestoreOutcome.RestoreError
            is RestoreResult.ApplicationSpecificFailure -> RestoreOutcome.RestoreError
        }

    /**
     * A size of 2 gives true, while a size of 1, 0 or a null list gives false.
     */
    private fun hasMultiple(list: List<Membership>?): Boolean = (list?.size ?: 0) >= 2
}
