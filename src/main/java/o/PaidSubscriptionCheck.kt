/*
 * Tells whether the given subscriptions include a paid one, as a named method or as a function
 * value.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.hasPaidSubscription

internal object PaidSubscriptionCheck : Function1<Subscriptions, Boolean> {

    public final fun checkPaidSubscription(subscriptions: Subscriptions): Boolean {
        return subscriptions.hasPaidSubscription()
    }

    /**
     * Delegates so that passing this object as a lambda gives the same result.
     */
    override fun invoke(subscriptions: Subscriptions): Boolean {
        return checkPaidSubscription(subscriptions)
    }

}
