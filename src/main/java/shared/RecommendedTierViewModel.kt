package shared

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.gating.recommendedtier.RecommendedTiersFragmentParameter
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import common.ArgumentsReceiver
import common.BaseViewModel
import common.PurchaseEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import o.BillingPeriod

/**
 * The recommended tier screen's view model (RecommendedTierFragment, common.MovementUiDelegate):
 * loads the tiers on offer from the memberships service (its stand-in fails, so the screen shows
 * its error and retry) and buys the recommended tier's monthly term through the in-app purchases
 * client, whose stand-in answers unpaid.
 */
class RecommendedTierViewModel @Inject constructor(
    private val repository: MembershipRepository,
    private val client: MembershipInAppPurchasesClient,
) : ViewModel(), ArgumentsReceiver {

    sealed class State {
        object Loading : State()
        object Failed : State()
        data class Ready(val tiers: Tiers) : State()
    }

    lateinit var parameter: RecommendedTiersFragmentParameter
        private set

    private val states = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = states

    private val refusals = Channel<Unit>(Channel.BUFFERED)

    /** A refused purchase of the recommended tier. */
    val purchaseRefused: Flow<Unit> = refusals.receiveAsFlow()

    @Suppress("DEPRECATION")
    override fun setArguments(arguments: Bundle?) {
        parameter = requireNotNull(arguments?.getParcelable<RecommendedTiersFragmentParameter>(BaseViewModel.PARAMETER_KEY)) {
            "the recommended tier screen needs its parameter"
        }
    }

    fun load() {
        states.value = State.Loading
        viewModelScope.launch {
            states.value = try {
                State.Ready(repository.tiers().tiers)
            } catch (e: Exception) {
                State.Failed
            }
        }
    }

    fun purchase() {
        viewModelScope.launch {
            val outcome = client.launchPurchase(PurchaseEvent(parameter.recommendedLevel, BillingPeriod.Monthly), MutableSharedFlow())
            if (outcome is MembershipInAppPurchasesClient.ClientState.Failure) refusals.send(Unit)
        }
    }
}
