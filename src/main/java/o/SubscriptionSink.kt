/*
 * Converts each validated subscription with SubscriptionModelMapper and passes the resulting model
 * straight to the injected handler.
 */
package o

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription

class SubscriptionSink @Inject constructor(private val handler: SubscriptionHandler) {

    fun onSubscriptionValidated(subscription: ValidatedSubscription) {
        handler.handle(SubscriptionModelMapper.toModel(subscription))
    }
}
