/*
 * A function object that tells whether a Subscriptions value includes a paid one, using the
 * hasPaidSubscription extension.
 */
package profile

import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.hasPaidSubscription

internal object PaidSubscriptionCheck : (Subscriptions) -> Boolean {
    override fun invoke(subscriptions: Subscriptions): Boolean = subscriptions.hasPaidSubscription()
}
