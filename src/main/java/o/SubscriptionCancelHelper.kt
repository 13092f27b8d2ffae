/*
 * Adds or removes a user on the current subscription, using the subscription owner's session for
 * each repository call. addUser and removeUser both read the subscription from the store, look up
 * the owner's session, call the repository, then call refresh(true) on the store. Any throw along
 * the way, including a missing subscription or session, is returned as Outcome.Failure.
 * hasOwnerSession reports without throwing whether that session can be found.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.getAllUsers
import com.raltabex.dto.UserList

class SubscriptionCancelHelper @InjectConstructor constructor(
    private val sessionRepository: SessionRepository,
    private val subscriptionStore: SubscriptionStore,
    private val userRepository: SubscriptionUserRepository,
) {

    /**
     * Returns success without any repository call or refresh when the id is already among the
     * subscription's users, so a repeated call only reads.
     */
    suspend fun addUser(id: String): Outcome<Unit, Throwable> {
        return try {
            val subscription: Subscription = subscriptionStore.currentSubscription() ?: error("No current subscription")
            val users = subscription.getAllUsers()
            val remove = users.find { user -> user.id == id }
            // Users already on the subscription are left untouched.
            if (remove == null) {
                val ownerSession = sessionRepository.findSession(subscription.owner.id) ?: error("No session for owner")
                // findSession yields a key-value pair, which is passed as the only entry of the
                // map.
                userRepository.addUsers(
                    subscription.id,
                    UserList(listOf(id)),
                    mapOf(
                        ownerSession
                    )
                )
                subscriptionStore.refresh(true)
            }
            Outcome.Success(Unit)
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
    }

    /**
     * Unlike addUser, calls the repository without first checking whether the account is on the
     * subscription.
     */
    suspend fun removeUser(accountId: String): Outcome<Unit, Throwable> {
        return try {
            val subscription: Subscription = subscriptionStore.currentSubscription() ?: error("No current subscription")
            val ownerSession = sessionRepository.findSession(subscription.owner.id) ?: error("No session for owner")
            userRepository.removeUser(
                subscription.id,
                accountId,
                mapOf(
                    ownerSession
                )
            )
            subscriptionStore.refresh(true)
            Outcome.Success(Unit)
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
    }

    suspend fun hasOwnerSession(): Boolean {
        // With no current subscription this gives false instead of an error.
        val subscription = subscriptionStore.currentSubscription() ?: return false
        return sessionRepository.findSession(subscription.owner.id) != null
    }
}
