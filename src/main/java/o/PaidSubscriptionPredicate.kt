/*
 * Adapts Subscriptions into a Boolean function reporting whether a paid subscription exists.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.hasPaidSubscription

internal object PaidSubscriptionPredicate : Function1<Subscriptions, Boolean> {

    override fun invoke(subscriptions: Subscriptions): Boolean =
        subscriptions.hasPaidSubscription()
}
