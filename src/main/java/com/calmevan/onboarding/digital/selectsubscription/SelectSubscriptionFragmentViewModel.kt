/*
 * Backs a subscription-selection screen. It exposes a flow that pairs the repository's
 * subscriptions with the current user, through the mapper, as view data. When observing starts it
 * reports the active-subscription count to analytics. When a plan is picked it passes the matching
 * active subscription to the selector and then routes to the next authentication step. Both
 * actions read the repository's current subscriptions, so what they do depends on whether that
 * value has loaded.
 */
package com.calmevan.onboarding.digital.selectsubscription

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.subscriptions.dto.activeSubscriptions
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import shared.ActiveSubscriptionsEvent
import shared.AnalyticsTracker
import o.AuthenticationRouter as AuthStepHandler
import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundlePersistable
import shared.DispatcherProvider
import javax.inject.Inject as InjectConstructor
import shared.SubscriptionObserver
import shared.SubscriptionSelector
import shared.SubscriptionViewData
import shared.SubscriptionViewDataMapper
import shared.SubscriptionsRepository
import shared.UserRepository
import shared.ifLoaded
import shared.isLoaded
import shared.valueOf
import androidx.lifecycle.viewModelScope

class SelectSubscriptionFragmentViewModel @InjectConstructor constructor(
    private val authStepHandler: AuthStepHandler,
    private val dispatchers: DispatcherProvider,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val subscriptionSelector: SubscriptionSelector,
    private val analytics: AnalyticsTracker,
    private val mapper: SubscriptionViewDataMapper,
    userRepository: UserRepository
) : BaseViewModel(), SubscriptionObserver {

    /**
     * combine emits only after both sources have emitted, then again whenever either one changes.
     */
    val subscriptionViewData = subscriptionsRepository.subscriptions()
        .combine(userRepository.currentUser(), mapper::mapSubscriptionsAndCurrentUserToSubscriptionViewData)

    @Parcelize
    data class Params(
        val enabled: Boolean
    ) : BundlePersistable

    override fun observeSubscriptions() {
        viewModelScope.launch(dispatchers.main()) {
            // Takes a single snapshot; the count below comes from this snapshot, not from any data
            // the refresh brings in.
            val subscriptionsLoadedValue = subscriptionsRepository.subscriptions().first()

            if (!subscriptionsLoadedValue.isLoaded()) {
                // Not loaded yet: refresh the subscriptions once
                subscriptionsRepository.refresh(true)
            }

            // A null anywhere in the chain counts as 0, so an unloaded snapshot reports zero
            // active subscriptions.
            val activeSubscriptionCount = subscriptionsLoadedValue
                .valueOf()
                ?.activeSubscriptions()
                ?.size
                ?: 0

            // Track analytics
            analytics.trackEvent(ActiveSubscriptionsEvent(activeSubscriptionCount))
        }
    }

    fun selectPlan(plan: SubscriptionViewData) {
        // Reads the current value without suspending; the plan's id is matched only against active
        // subscriptions, so a plan that matches no active one does nothing.
        subscriptionsRepository
            .subscriptions()
            .value
            .ifLoaded { subscriptions, _ ->
                val activeSub = subscriptions.activeSubscriptions()
                    .firstOrNull { sub -> sub.id == plan.id }

                activeSub?.let { sub ->
                    viewModelScope.launch(dispatchers.main()) {
                        // The subscription is selected before routing, so the next step sees the
                        // choice already made.
                        subscriptionSelector.selectSubscription(sub)

                        val nextStep = AuthenticationStep.SelectSubscriptionStep(false)
                        authStepHandler.routeWithoutInput(nextStep)
                    }
                }
            }
    }
}
