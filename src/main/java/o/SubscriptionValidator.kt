/*
 * Validates subscriptions: a suspending fetch returns an Outcome, and requests can be cancelled or
 * retried.
 */
package o

import app.Outcome
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription

interface SubscriptionValidator {
    suspend fun fetch(params: ValidationParams): Outcome<ValidatedSubscription>
    fun cancel(request: ValidationRequest)
    fun retry(request: ValidationRequest)
}
