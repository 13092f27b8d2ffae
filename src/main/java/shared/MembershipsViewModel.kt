package shared

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo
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
import o.LoadedValue

/**
 * The member's memberships for the memberships page (common.MembershipsFragmentDelegate): loading,
 * then the list from [MembershipRepository] (asked when the view model is made), or the error that
 * asking failed with; [load] asks again. Opened for the tier picker, it asks the tiers on offer once
 * ([openTierPicker]) and, had, hands them to the page, which opens the tier selection over itself; a
 * failure opens nothing.
 * The first commit's view model of that name is another version's and stays out.
 */
class MembershipsViewModel @Inject constructor(
    private val membershipRepository: MembershipRepository,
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

/** The member's memberships, as the memberships page lists them, and the tiers on offer. */
interface MembershipRepository {
    suspend fun memberships(): List<Membership>

    suspend fun tiers(): SubscriptionTierInfo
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
}
