package o

import com.calmevan.subscriptions.dto.Subscriptions
import javax.inject.Singleton

/** The last set of subscriptions that SubscriptionRepository fetched, kept for the app's lifetime. */
@Singleton
class LatestSubscriptions @Injectable constructor() : SubscriptionMapper {
    @Volatile
    var subscriptions: Subscriptions? = null
        private set

    override fun update(subscriptions: Subscriptions) {
        this.subscriptions = subscriptions
    }
}
