/*
 * Keeps a SubscriptionPropertiesStore of analytics subscription properties in step with the
 * signed-in user and their subscriptions. The init block starts two independent collectors on the
 * application scope, each running upstream on the background dispatcher. One clears the store
 * whenever the user flow emits null. The other, on each subscriptions emission, either clears the
 * store, sets it from the current user's subscription, or leaves it unchanged. Because the
 * collectors are separate, the order of a clear and a set depends only on emission timing.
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

class SubscriptionPropertiesTracker @Injectable constructor(
    dispatchers: DispatcherProvider,
    scope: ApplicationScope,
    subscriptionsSource: SubscriptionsRepository,
    private val listener: SubscriptionPropertiesStore,
    private val userSource: ActivityLauncher
) {

    init {
        userSource.userFlow()
            .onEach { user ->
                clearSubscriptionProperties(user)
            }
            .flowOn(dispatchers.background())
            .launchIn(scope)

        subscriptionsSource
            .subscriptions()
            .guarded()
            .onEach { subscriptions ->
                updateSubscriptionProperties(subscriptions)
            }
            .flowOn(dispatchers.background())
            .launchIn(scope)
    }

    // The properties are only cleared when there is no user.
    private fun clearSubscriptionProperties(user: User?) {
        if (user != null) return
        listener.clear()
    }

    private fun updateSubscriptionProperties(subscriptions: Subscriptions) {
        val allSubscriptions = subscriptions.allSubscriptions()
        if (allSubscriptions.isEmpty()) {
            listener.clear()
            return
        }
        // The user is read once, at the moment the subscriptions emit. A later user change does
        // not re-run this lookup.
        val currentUserId = userSource.currentUser().valueOrNull()?.id ?: ""
        val subscription = allSubscriptions.findForUser(currentUserId) ?: return

        // A missing billing type is stored as an empty string, but a missing billing frequency is
        // passed on as null.
        listener.set(
            SubscriptionProperties(
                subscription.id,
                subscription.owner.id,
                subscription.billingType?.toPaymentProvider() ?: "",
                subscription.isTrial(),
                subscription.billingFrequency?.toAnalyticsValue()
            )
        )

    }
}
