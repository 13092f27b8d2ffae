/*
 * Keeps stored subscription analytics properties in step with the current user and the product
 * subscriptions. On construction it launches two collectors in the application scope on the
 * background dispatcher. One clears the store whenever the user flow emits null, and the other
 * updates or clears the store on each subscriptions emission. The returned jobs are not kept, so
 * both collectors run until that scope is cancelled.
 */
package app

import com.calmevan.analytics.digital.model.SubscriptionProperties
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.allSubscriptions
import com.calmevan.subscriptions.dto.toPaymentProvider
import com.raltabex.dto.User
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ApplicationCoroutineScope as ApplicationScope

class SubscriptionPropertiesUpdater @InjectConstructor constructor(
    dispatchers: DispatcherProvider,
    coroutineScope: ApplicationScope,
    productRepository: ProductRepository,
    private val invoker: SubscriptionPropertiesStore,
    private val userProvider: UserProvider,
) {

    init {
        userProvider.userFlow
            .onEach(::clearSubscriptionProperties)
            .flowOn(dispatchers.background())
            .launchIn(coroutineScope)

        SubscriptionsFlows.toSubscriptions(productRepository.subscriptionsFlow())
            .onEach(::updateSubscriptionProperties)
            .flowOn(dispatchers.background())
            .launchIn(coroutineScope)
    }

    // Drops the tracked properties when there is no user.
    private fun clearSubscriptionProperties(user: User?) {
        // The Elvis calls clear only for a null user; a non-null user leaves the store unchanged.
        user ?: invoker.clear()
    }

    private fun updateSubscriptionProperties(subscriptions: Subscriptions) {
        // With no subscriptions at all, the store is cleared and no user lookup happens.
        if (subscriptions.allSubscriptions().isEmpty()) {
            invoker.clear()
            return
        }
        val owner = userProvider.userState().toUser()?.id ?: ""
        // If no subscription matches the owner, the method returns and leaves the store as it was,
        // without clearing it.
        val subscription = subscriptions.allSubscriptions().subscriptionForUser(owner) ?: return

        invoker.update(
            SubscriptionProperties(
                subscription.id,
                subscription.owner.id,
                subscription.billingType?.toPaymentProvider().orEmpty(),
                subscription.toAnalyticsType(),
                subscription.billingFrequency?.toAnalyticsValue(),
            ),
        )
    }
}
