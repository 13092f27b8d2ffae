package shared

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.AppStore
import o.LoadedValue

/**
 * The member's memberships for the memberships page (common.MembershipsFragmentDelegate): loading,
 * then the list from [MembershipRepository] (asked when the view model is made), or the error that
 * asking failed with; [load] asks again. Opened for the tier picker, it asks the tiers on offer once
 * ([openTierPicker]) and, had, hands them to the page, which opens the tier selection over itself; a
 * failure opens nothing. A membership's tap asks the member's tiering info and, had, hands the page
 * the membership's details ([detailsRequests]); a failure opens nothing.
 * The other view model of that name is another version's and stays out.
 */
class MembershipsViewModel @Inject constructor(
    private val membershipRepository: MembershipRepository,
    private val client: MembershipInAppPurchasesClient,
) : ViewModel() {
    private val mutableState = MutableStateFlow<LoadedValue<List<Membership>, Throwable>>(LoadedValue.Loading)
    val state: StateFlow<LoadedValue<List<Membership>, Throwable>> = mutableState

    init {
        load()
    }

    fun load() {
        mutableState.value = LoadedValue.Loading
        viewModelScope.launch {
            mutableState.value = try {
                LoadedValue.Success(membershipRepository.memberships())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadedValue.Error(e)
            }
        }
    }

    private val tierPicker = Channel<SubscriptionTierInfo>(Channel.BUFFERED)
    private var tiersAsked = false

    /** The tiers that the tier picker is to open with, once they are had. */
    val tierPickerRequests: Flow<SubscriptionTierInfo> = tierPicker.receiveAsFlow()

    fun openTierPicker() {
        if (tiersAsked) return
        tiersAsked = true
        viewModelScope.launch {
            val tiers = try {
                membershipRepository.tiers()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            tierPicker.send(tiers)
        }
    }

    private val details = Channel<MembershipDetailsFragmentViewModel.Parameter>(Channel.BUFFERED)

    /** The details that the page is to show over itself, once a tapped membership's are had. */
    val detailsRequests: Flow<MembershipDetailsFragmentViewModel.Parameter> = details.receiveAsFlow()

    /**
     * The details of [membership] as the parameter builder makes them
     * (app/MembershipParameters.kt): the member's tiering info, no legacy info (the tiers here have
     * no legacy one), cancelable from any known store and manageable from a platform store (the
     * in-app purchases client's).
     */
    fun onMembershipClicked(membership: Membership) {
        viewModelScope.launch {
            val tieringInfo = try {
                membershipRepository.tieringInfo()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            val store = AppStore.entries.firstOrNull { it.name == client.connection().name }
            details.send(
                MembershipDetailsFragmentViewModel.Parameter(
                    membership, tieringInfo, MembershipDetailsFragmentViewModel.MembershipLegacyInfo.IsNotLegacy(true),
                    store != null, store != null && store != AppStore.FakeAppstore,
                )
            )
        }
    }

    /** The actions of the Compose memberships page (MembershipsFragmentNew): try again asks again. */
    fun handleAction(action: Action) = when (action) {
        Action.Retry -> load()
    }

    sealed class Action {
        object Retry : Action()
    }

    /** Whether the page is to open the tier picker over it (the membership settings' tier-selection launch). */
    @Parcelize
    data class Parameter(val openTierPicker: Boolean) : Parcelable
}

/** The member's memberships, as the memberships page lists them, the tiers on offer and the member's tiering info. */
interface MembershipRepository {
    suspend fun memberships(): List<Membership>

    suspend fun tiers(): SubscriptionTierInfo

    suspend fun tieringInfo(): UserTieringInfo
}

/**
 * Stand-in for the memberships service, whose requests are not in this source: each request fails
 * as an unreachable server does.
 */
class MembershipRepositoryStandIn @Inject constructor() : MembershipRepository {
    override suspend fun memberships(): List<Membership> =
        throw IOException("The memberships service can't be reached")

    override suspend fun tiers(): SubscriptionTierInfo =
        throw IOException("The memberships service can't be reached")

    override suspend fun tieringInfo(): UserTieringInfo =
        throw IOException("The memberships service can't be reached")
}
