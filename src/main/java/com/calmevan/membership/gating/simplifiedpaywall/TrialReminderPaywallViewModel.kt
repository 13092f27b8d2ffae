package com.calmevan.membership.gating.simplifiedpaywall

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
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
import kotlinx.parcelize.Parcelize
import o.BillingPeriod
import o.TierLevel

/** Where the trial reminder paywall sends the member: nowhere yet, or out of the paywall. */
sealed class PreferencesRouting {
    /** The paywall is done: skipped, closed, or the trial started. */
    data class Action(val trialStarted: Boolean) : PreferencesRouting()

    object Noop : PreferencesRouting()
}

/** Reads the routes of the trial reminder paywall's view model. */
object PreferencesNavigator {
    fun getRouting(viewModel: TrialReminderPaywallViewModel): Flow<PreferencesRouting> = viewModel.routing
}

/**
 * The trial reminder paywall's view model (TrialReminderPaywallFragment, TrialReminderPaywall): it
 * offers the free trial of the parameter's tier and term, and the reminder before it ends. Starting
 * the trial asks the in-app purchases client for the term (its stand-in answers unpaid, so it
 * fails and the paywall says so); skip and close leave the paywall when the parameter allows it.
 */
class TrialReminderPaywallViewModel @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
    private val navigator: Navigator,
    val dismissListener: DismissListener,
) : ViewModel(), ArgumentsReceiver {

    /** What the paywall is opened with: the trial's tier, term and length, and whether it may be left. */
    @Parcelize
    data class Parameter(
        val level: TierLevel,
        val period: BillingPeriod,
        val trialMonths: Int,
        val skipAllowed: Boolean,
    ) : Parcelable

    /** What the member does on the paywall. */
    sealed class ViewEvent {
        object StartTrial : ViewEvent()
        object Skip : ViewEvent()
        object Close : ViewEvent()
    }

    /** Leaves the paywall (the module pops it off its fragment manager). */
    fun interface Navigator {
        fun close()
    }

    /** Told each time the paywall's view is torn down (the screen that showed it). */
    fun interface DismissListener {
        fun onDismiss()
    }

    lateinit var parameter: Parameter
        private set

    val skipAllowed: Boolean
        get() = parameter.skipAllowed

    private val viewEvents = Channel<ViewEvent>(Channel.BUFFERED)
    private val routes = MutableStateFlow<PreferencesRouting>(PreferencesRouting.Noop)
    internal val routing: StateFlow<PreferencesRouting> = routes

    /** Whether the last trial start failed (the purchase was refused). */
    val purchaseFailed = MutableStateFlow(false)

    @Suppress("DEPRECATION")
    override fun setArguments(arguments: Bundle?) {
        parameter = requireNotNull(arguments?.getParcelable<Parameter>(BaseViewModel.PARAMETER_KEY)) {
            "the trial reminder paywall needs its parameter"
        }
    }

    fun events(): Flow<ViewEvent> = viewEvents.receiveAsFlow()

    /** Called by the paywall's content on a tap. */
    fun send(event: ViewEvent) {
        viewEvents.trySend(event)
    }

    fun onViewEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.StartTrial -> startTrial()
            ViewEvent.Skip, ViewEvent.Close -> if (skipAllowed) routes.value = PreferencesRouting.Action(trialStarted = false)
        }
    }

    fun handleNavigation(route: PreferencesRouting.Action) {
        routes.value = PreferencesRouting.Noop
        navigator.close()
    }

    private fun startTrial() {
        purchaseFailed.value = false
        viewModelScope.launch {
            val state = client.launchPurchase(PurchaseEvent(parameter.level, parameter.period), MutableSharedFlow())
            if (state is MembershipInAppPurchasesClient.ClientState.Failure) {
                purchaseFailed.value = true
            } else {
                routes.value = PreferencesRouting.Action(trialStarted = true)
            }
        }
    }
}
