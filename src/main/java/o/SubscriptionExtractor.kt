/*
 * Callable object returning a SubscriptionsResult's subscriptions; invoke delegates to extract, so
 * it can be passed as a function.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions

object SubscriptionExtractor : (SubscriptionsResult) -> Subscriptions {

    override fun invoke(transition: SubscriptionsResult) = extract(transition)

    fun extract(transition: SubscriptionsResult): Subscriptions = transition.subscriptions
}
