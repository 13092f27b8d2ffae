package com.calmevan.membership.gating.tierselection

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import common.PurchaseEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The tier selection's view model (TierSelectionFragment, through common.TierSelectionPresenter):
 * buys a picked tier's term through the in-app purchases client, whose stand-in answers unpaid, and
 * hands on the outcome. The kept-out view model of this name is another version's (its
 * parameter reads members that the built tiering DTOs lack) and stays out; the screen reads only
 * this one's Parameter.
 */
class TierSelectionFragmentViewModel @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
) : ViewModel() {
    private val outcomes = Channel<Outcome>(Channel.BUFFERED)

    /** The outcome of each purchase, once the client has answered. */
    val purchaseOutcomes: Flow<Outcome> = outcomes.receiveAsFlow()

    fun purchase(event: PurchaseEvent) {
        viewModelScope.launch {
            val state = client.launchPurchase(event, MutableSharedFlow())
            outcomes.send(if (state is MembershipInAppPurchasesClient.ClientState.Failure) Outcome.Failed(event) else Outcome.Purchased(event))
        }
    }

    sealed class Outcome {
        data class Purchased(val event: PurchaseEvent) : Outcome()

        data class Failed(val event: PurchaseEvent) : Outcome()
    }

    /** What the tier selection is opened with: the tiers on offer, with their terms and prices. */
    @Parcelize
    data class Parameter(
        val tiers: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers,
    ) : Parcelable
}
