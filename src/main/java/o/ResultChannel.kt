package o

import com.calmevan.subscriptions.dto.Subscription

/** The current subscription, and where SubscriptionUsersUpdater reports that its users changed. */
interface ResultChannel {
    fun currentSubscription(): Subscription?

    suspend fun send(value: Boolean)
}
