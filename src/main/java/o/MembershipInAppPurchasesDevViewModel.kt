package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.tiers.TierWithTerm
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import shared.MembershipRepository
import javax.inject.Inject

/** A button of the in-app purchases dev screen: its label and what a click does. */
class DevOption(val label: String, val onClick: () -> Unit)

/** A titled group of buttons of the in-app purchases dev screen. */
class DevOptionSection(val title: String, val options: List<DevOption>)

/**
 * The in-app purchases dev screen's view model (MembershipInAppPurchasesDevFragment), written from the
 * screen's calls and the other version's InAppPurchasesDebugViewModel (kept out): the app store that the
 * purchases client is connected to; a direct purchase, an upgrade and a downgrade section with a button a
 * tier and term, each launching its request through the client; a restore section; and the status of the
 * last request as text. The client is the application's unpaid stand-in, so every purchase ends in the
 * error status, and the restore finds the memberships service's stand-in unreachable.
 */
class MembershipInAppPurchasesDevViewModel @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
    private val memberships: MembershipRepository,
    private val resources: SystemResources,
) : ViewModel() {

    val appStore: AppStore? = AppStore.entries.firstOrNull { it.name == client.connection().name }

    private val mutableStatus = MutableStateFlow("")

    /** The last request's state as text; empty until the first request. */
    val status: StateFlow<String> = mutableStatus

    private val backs = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when back is pressed: the screen closes itself. */
    val closeRequests: SharedFlow<Unit> = backs

    val sections: List<DevOptionSection> = listOf(
        purchaseSection(R.string.membership_in_app_purchases_dev_section_header_direct_purchase,
            R.string.membership_in_app_purchases_dev_change_status_direct_purchase),
        purchaseSection(R.string.membership_in_app_purchases_dev_section_header_upgrade,
            R.string.membership_in_app_purchases_dev_change_status_upgrade),
        purchaseSection(R.string.membership_in_app_purchases_dev_section_header_downgrade,
            R.string.membership_in_app_purchases_dev_change_status_downgrade),
        DevOptionSection(
            resources.getString(R.string.membership_in_app_purchases_dev_section_header_restore),
            listOf(DevOption(resources.getString(R.string.membership_in_app_purchases_dev_section_button_restore)) { restore() }),
        ),
    )

    fun onBack() {
        backs.tryEmit(Unit)
    }

    private fun purchaseSection(headerId: Int, changeStatusId: Int) = DevOptionSection(
        resources.getString(headerId),
        TierWithTerm.all().map { subscription ->
            DevOption(resources.getString(R.string.membership_in_app_purchases_dev_render_tier_with_term, subscription.app.name, subscription.term.name)) {
                launchPurchase(DevPurchaseRequest(subscription, changeStatusId))
            }
        },
    )

    private fun launchPurchase(request: DevPurchaseRequest) {
        val changeStatus = resources.getString(request.changeStatusId)
        mutableStatus.value = resources.getString(R.string.membership_in_app_purchases_dev_substate_changing, changeStatus)
        viewModelScope.launch {
            val state = client.launchPurchase(request, MutableSharedFlow())
            mutableStatus.value = when (state) {
                MembershipInAppPurchasesClient.ClientState.Failure.Disconnected ->
                    resources.getString(R.string.membership_in_app_purchases_dev_substate_error, changeStatus) + "\n" +
                        resources.getString(R.string.membership_in_app_purchases_dev_no_internet)
                is MembershipInAppPurchasesClient.ClientState.Failure ->
                    resources.getString(R.string.membership_in_app_purchases_dev_substate_error, changeStatus)
                else -> resources.getString(R.string.membership_in_app_purchases_dev_substate_success, changeStatus)
            }
        }
    }

    /**
     * Connects to the app store, asks it for the purchases, then reads the member's memberships again: an
     * active one is restored, none is nothing to restore, a failed read is a failure.
     */
    private fun restore() {
        viewModelScope.launch {
            val messageId = if (client.connect() is MembershipInAppPurchasesClient.PurchaseStatus.Error) {
                R.string.membership_in_app_purchases_dev_restore_error_connection
            } else {
                try {
                    client.queryPurchases()
                    if (memberships.memberships().any { it.isActive }) {
                        R.string.membership_in_app_purchases_dev_restore_success
                    } else {
                        R.string.membership_in_app_purchases_dev_restore_error_nothing
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    R.string.membership_in_app_purchases_dev_restore_error_failure
                }
            }
            mutableStatus.value = resources.getString(messageId)
        }
    }

    /** A purchase that a section's button asks for: the tier and term, and the section's change. */
    private data class DevPurchaseRequest(val subscription: TierWithTerm, val changeStatusId: Int) : PurchaseRequest
}
