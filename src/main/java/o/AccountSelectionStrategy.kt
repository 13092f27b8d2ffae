/*
 * Picks which stored user should become the default when a subscription is active, and otherwise
 * returns the active user as stored. Stored users are tried one by one, with the current user
 * first. Each candidate must have a valid token, must be switched to as the active user, and must
 * then have its subscription refresh succeed with a list containing the active subscription id.
 * Users with invalid tokens, a successful refresh that lacks the subscription, or an unauthorized
 * refresh error are removed from the store while the loop runs over its own sorted list.
 */
package o

import com.calmevan.subscriptions.dto.allSubscriptions
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class AccountSelectionStrategy @InjectConstructor constructor(
    private val userStore: UserStore,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val tokenValidator: TokenValidator,
) {
    suspend fun selectDefaultUserId(): String? {
        Timber.tag("AUTH_TAG").d("selectDefaultUserId - current subscription id ${userStore.activeSubscriptionId()}")
        Timber.tag("AUTH_TAG").d("selectDefaultUserId - current user ${userStore.activeUser()}")

        val activeSubId = userStore.activeSubscriptionId()
        // With no active subscription there is nothing to match against, so the stored active user
        // is returned unchanged, possibly null.
        if (activeSubId == null) {
            return userStore.activeUser()
        }

        // Current user first, then the remaining users in natural order
        val sortedUsers =
            userStore
                .storedUsers()
                .sortedWith(
                    TieBreakingComparator(
                        Comparator { a, b ->
                            (b == userStore.currentUserId()).compareTo(a == userStore.currentUserId())
                        },
                    ),
                )

        Timber.tag("AUTH_TAG").d("selectDefaultUserId - stored user count ${sortedUsers.size}")

        // Stored [c, a, b] with current user b sorts to [b, a, c]. The loop stops at the first
        // user that yields non-null, so later users are never switched to, and the result is null
        // if every user is rejected.
        return sortedUsers.firstNotNullOfOrNull { userId ->
            if (!tokenValidator.isTokenValid(userId)) {
                Timber.tag("AUTH_TAG").d("selectDefaultUserId - has no token $userId clearUserId")
                // Removing the user here does not disturb the loop, because sortedUsers is a
                // separate list.
                userStore.removeUser(userId)
                return@firstNotNullOfOrNull null
            }

            try {
                // Only the first emission of the flow is awaited. A thrown exception skips this
                // user without removing it.
                tokenValidator.switchToActiveUser(userId).firstOrNull()
            } catch (t: Exception) {
                Timber.tag("AUTH_TAG").d("selectDefaultUserId - switchToActiveUser $userId ex:$t")
                Timber.e("AccountSelectionStrategy failed to switch active user $userId ex:${t}")
                return@firstNotNullOfOrNull null
            }
            return@firstNotNullOfOrNull when (val result = subscriptionsRepository.refresh(forceRefresh = false)) {
                is RefreshResult.Success -> {
                    when {
                        // This compares against the subscription id read at the start, not a fresh
                        // read.
                        result.subscriptions().allSubscriptions().any { it.id == activeSubId } -> {
                            Timber.tag("AUTH_TAG").d("selectDefaultUserId - refreshSubscriptionsForCurrentUser $userId success")
                            userId
                        }

                        else -> {
                            Timber.tag("AUTH_TAG").d("selectDefaultUserId - refreshSubscriptionsForCurrentUser $userId is not in current sub clearUserId")
                            userStore.removeUser(userId)
                            // clearUsers runs only once this removal has left the store empty.
                            if (userStore.storedUsers().isEmpty()) {
                                userStore.clearUsers()
                            }
                            null
                        }
                    }
                }

                is RefreshResult.Failure -> {
                    Timber.tag("AUTH_TAG").d("selectDefaultUserId - refreshSubscriptionsForCurrentUser $userId ex:${result.error()}")
                    Timber.e(result.error())
                    // Only unauthorized errors drop the user. Other failures skip it but leave it
                    // stored.
                    if (result.error().isUnauthorized) {
                        Timber.tag("AUTH_TAG").d("selectDefaultUserId - refreshSubscriptionsForCurrentUser $userId clearUserId")
                        userStore.removeUser(userId)
                        if (userStore.storedUsers().isEmpty()) {
                            userStore.clearUsers()
                        }
                    }
                    null
                }

                else -> null
            }
        }
    }
}
