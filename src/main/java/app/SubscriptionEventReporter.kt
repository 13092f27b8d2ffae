/*
 * Turns a validated subscription into an event through SubscriptionEvents.from and sends it to the
 * injected EventSink.
 */
package app

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription

class SubscriptionEventReporter @Injectable constructor(private val delegate: EventSink) {

    /**
     * Makes one send call per report call. Nothing is batched or filtered here.
     */
    fun report(subscription: ValidatedSubscription) {
        val i = counterB + 13
        counterA = i % 128
        i % 2

        delegate.send(SubscriptionEvents.from(subscription))
        val i2 = counterA + 117
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            val objArr = null as Array<*>
            objArr.size
        }
    }

    companion object {
        private var counterA = 1

        private var counterB = 0
    }
}
