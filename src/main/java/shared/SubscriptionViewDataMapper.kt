package shared

import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.activeSubscriptions
import com.raltabex.dto.User
import javax.inject.Inject

/** Maps the loaded subscriptions to one plan item per active subscription (none until loaded). */
class SubscriptionViewDataMapper @Inject constructor() {
    fun mapSubscriptionsAndCurrentUserToSubscriptionViewData(
        subscriptions: Loaded<Subscriptions>,
        user: Loaded<User>,
    ): List<SubscriptionViewData> =
        subscriptions.valueOf()?.activeSubscriptions()?.map { SubscriptionViewData(it.id) } ?: emptyList()
}
