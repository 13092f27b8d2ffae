/*
 * Adds a user to, or removes one from, the current subscription's shared users, sending the
 * owner's session as request headers. Both public mutators read the subscription from
 * resultChannel, resolve the owner session through ownerSession, call userListCache, then send
 * true on resultChannel. Any throwable, including a missing subscription or session, is returned
 * as Outcome.Failure rather than thrown.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.allUsers
import com.raltabex.dto.UserList
import o.SubscriptionApi as UserListCache
import o.OwnerSessionProvider as SessionProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public class SubscriptionUsersUpdater @Injected constructor(
    private val sessionProvider: SessionProvider,
    private val resultChannel: ResultChannel,
    private val userListCache: UserListCache,
) {

    /**
     * Returns false when there is no current subscription or when the session lookup gives null,
     * without throwing in either case.
     */
    public suspend fun hasOwnerSession(): Boolean {
        val subscription = resultChannel.currentSubscription()
        val owner = if (subscription != null) ownerSession(subscription) else null
        return owner != null
    }

    public suspend fun addUser(userId: String): Outcome<Unit, out Throwable> {
        try {
            val subscription = currentSubscription()
            val allUsers = subscription.allUsers
            val userExistsInSubscription = allUsers
                .any { it.id == userId }

            // When the user is already a member, both the API call and the send are skipped, yet
            // Success is still returned, so repeated adds change nothing.
            if (!userExistsInSubscription) {
                val owner = sessionFor(subscription)
                val userList = UserList(userIds = listOf(userId))

                // The owner Pair becomes a one-entry header map, with first as the header name and
                // second as its value.
                userListCache.shareSubscription(
                    subscriptionId = subscription.id,
                    body = userList,
                    headers = mapOf(owner),
                )

                resultChannel.send(true)
            }

            return Outcome.Success(Unit)
        } catch (t: Throwable) {
            return Outcome.Failure(t)
        }
    }

    /**
     * Calls removeSharedUser for userId without checking membership first, then sends true.
     */
    public suspend fun refreshUser(userId: String): Outcome<Unit, out Throwable> {
        try {
            val subscription = currentSubscription()
            val owner = sessionFor(subscription)

            userListCache.removeSharedUser(
                subscription.id,
                userId,
                mapOf(owner),
            )

            resultChannel.send(true)

            return Outcome.Success(Unit)
        } catch (t: Throwable) {
            return Outcome.Failure(t)
        }
    }

    private fun currentSubscription(): Subscription {
        return resultChannel.currentSubscription()
            ?: error("No current subscription")
    }

    /**
     * Turns a null session into an IllegalStateException, which both public callers return as
     * Failure.
     */
    private suspend fun sessionFor(subscription: Subscription): Pair<String, String> {
        return ownerSession(subscription)
            ?: error("No session for owner")
    }

    // Looks up the owner's session through the provider's static dispatch entry point.
    private suspend fun ownerSession(subscription: Subscription): Pair<String, String>? {
        val ownerId = subscription.owner.id
        // The dispatch either returns the result directly or suspends and later resumes the
        // continuation.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            SessionProvider.dispatch(
                arrayOf(sessionProvider, ownerId, continuation),
                -1233113391,
                1233113391,
                System.identityHashCode(sessionProvider),
            )
        }
    }
}
