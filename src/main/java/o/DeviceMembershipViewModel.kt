package o

import androidx.lifecycle.lifecycleScope
import app.MembershipSwitchRepository
import com.calmevan.manage.account.digital.device.membership.DeviceMembershipFragment
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import shared.MembershipRepository
import shared.MembershipSettingsFragmentViewModel

/**
 * The device membership screen's state and actions (DeviceMembershipFragment, the manage-account
 * modal's membership section; its view logic is o.DeviceMembershipFragmentDelegate): loading, then
 * the member's active membership (else the first) from the memberships service, or the error that
 * asking failed with (also when the member has none). Switching is offered when the member has
 * more than one active membership; restore asks the app store for the member's purchases again,
 * then the membership; manage leaves the modal for the membership settings, where memberships
 * are managed; switch opens the switch-membership modal over the screen with the active memberships,
 * and its choice is sent to the memberships service ([MembershipSwitchRepository]): loading while
 * it is asked, then the memberships again once it has switched, or the error it failed with.
 */
class DeviceMembershipViewModel @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val client: MembershipInAppPurchasesClient,
    private val fragment: DeviceMembershipFragment,
    private val switchRepository: MembershipSwitchRepository,
) {
    private var memberships: List<Membership> = emptyList()

    private val mutableState = MutableStateFlow<LoadedValue<Membership, Throwable>>(LoadedValue.Loading)
    val state: StateFlow<LoadedValue<Membership, Throwable>> = mutableState

    val canSwitchMembership: Boolean
        get() = memberships.count { it.isActive } > 1

    init {
        load()
    }

    private fun load() {
        mutableState.value = LoadedValue.Loading
        fragment.lifecycleScope.launch {
            mutableState.value = try {
                memberships = membershipRepository.memberships()
                LoadedValue.Success(memberships.firstOrNull { it.isActive } ?: memberships.first())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadedValue.Error(e)
            }
        }
    }

    fun restorePurchases() {
        fragment.lifecycleScope.launch {
            client.queryPurchases()
            load()
        }
    }

    fun onManage(membership: Membership) = openMembershipSettings()

    fun switchMembership() = SwitchMembershipFragment.newInstance(
        SwitchMembershipFragmentViewModel.Parameter(memberships.filter { it.isActive })
    ).show(fragment.childFragmentManager, SwitchMembershipFragment.tag())

    /** The switch modal's choice, as app.ManageAccountViewModel.switchMembership sends it. */
    fun onMembershipSelected(membershipId: String) {
        val previous = mutableState.value
        mutableState.value = LoadedValue.Loading
        fragment.lifecycleScope.launch {
            val switched = try {
                switchRepository.switchMembership(membershipId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = LoadedValue.Error(e)
                return@launch
            }
            if (switched) load() else mutableState.value = previous
        }
    }

    private fun openMembershipSettings() {
        val navigator = app.FragmentNavigator(fragment.requireActivity())
        ManageAccountLauncher(fragment.requireActivity()).dismissManageAccount()
        navigator.show(
            MembershipSettingsFragment.newInstance(MembershipSettingsFragmentViewModel.LaunchState.ShowMemberships, null),
            MembershipSettingsFragment.tag
        )
    }
}

/** The membership's name, as the device membership screen shows it. */
val Membership.name: String
    get() = longName

/** The screen's price line: no membership data holds a price, so it names how often it is billed. */
val Membership.price: String
    get() = if (frequency == Membership.BillingFrequency.None) "" else frequency.name
