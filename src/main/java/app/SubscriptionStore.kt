package app

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Access to the stored subscriptions
 */
interface SubscriptionStore {
    /**
     * Returns the stored subscriptions
     */
    suspend fun fetchSubscriptions(): Subscriptions

    /**
     * Save the given subscriptions
     */
    suspend fun saveSubscriptions(subscriptions: Subscriptions)

    /**
     * Clear the stored subscriptions
     */
    suspend fun clear()
}
