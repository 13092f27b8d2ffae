/*
 * Turns loaded subscriptions into the scopes shown to the user. A failed subscriptions outcome
 * passes through unchanged, while a successful one is narrowed to active subscriptions, with only
 * the digital subscription that SubscriptionMerge resolves kept, and each is mapped with an owner
 * name.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.activeSubscriptions
import com.raltabex.dto.User

internal class SubscriptionSelector @InjectConstructor constructor() {

    fun selectScopes(
        subscriptions: Outcome<Subscriptions, Throwable>,
        user: Outcome<User, Throwable>,
    ): Outcome<List<SubscriptionScope>, Throwable> {
        // Only the subscriptions outcome decides failure; a failed user outcome still yields
        // scopes, with userId left null.
        return subscriptions.map { scopesOf(it, user) }
    }

    private fun scopesOf(
        subscriptions: Subscriptions,
        user: Outcome<User, Throwable>,
    ): List<SubscriptionScope> {
        return subscriptions.activeSubscriptions().withoutDigital().map {
            val userId = user.valueOrNull()?.id

            SubscriptionScope(
                subscriptionId = it.id,
                subscriptionName = it.name,
                ownerName = when (userId) {
                    // The owner name is omitted when the current user owns the subscription;
                    // otherwise the owner's username is shown.
                    it.owner.id -> null
                    else -> it.owner.username
                }
            )
        }
    }

    /**
     * Returns the subscriptions without digital ones, except for the resolved digital subscription
     */
    fun List<Subscription>.withoutDigital(): List<Subscription> {
        val digitalSubscription = SubscriptionMerge.resolveDigital(this)
        // Non-digital subscriptions always pass; a digital one passes only if it equals the
        // resolved one.
        return this.filter { it == digitalSubscription || it !is Subscription.Digital }
    }
}
