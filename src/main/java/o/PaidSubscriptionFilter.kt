/*
 * Predicate object over Subscriptions that returns true exactly when hasPaidSubscription returns
 * true for the given value.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.hasPaidSubscription

internal object PaidSubscriptionFilter : Function1<Subscriptions, Boolean> {
    override fun invoke(p1: Subscriptions): Boolean =
        p1.hasPaidSubscription()
}
