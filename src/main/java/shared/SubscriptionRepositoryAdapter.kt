package shared

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import common.ApplicationCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The select-subscription step's access to the app's subscriptions (o.SubscriptionRepository, which
 * fetches them through o.SubscriptionApi): loaded once a fetch succeeded; the picked subscription
 * becomes that repository's selected one.
 */
@Singleton
class SubscriptionRepositoryAdapter @Inject constructor(
    private val repository: o.SubscriptionRepository,
    scope: ApplicationCoroutineScope,
) : SubscriptionsRepository, SubscriptionSelector {

    private val loaded: StateFlow<Loaded<Subscriptions>> = repository.subscriptionState
        .map { it.toLoaded() }
        .stateIn(scope, SharingStarted.Eagerly, repository.subscriptionState.value.toLoaded())

    override fun subscriptions(): StateFlow<Loaded<Subscriptions>> = loaded

    override suspend fun refresh(force: Boolean) {
        repository.fetch(force)
    }

    override suspend fun selectSubscription(subscription: Subscription) {
        repository.selectId(subscription.id)
    }
}
