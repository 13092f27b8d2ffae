/*
 * Base for subscribers: subclasses supply a SubscriptionSource and an event handler, and
 * subscribe() forwards to that source.
 */
package o

abstract class SubscriptionBase {

    companion object {
        // State counters updated on every call
        private var counter = 0
        private var state = 1
    }

    fun subscribe() {
        state = (counter + 119) % 128
        subscriber.subscribe()
        counter = (state + 87) % 128
    }

    abstract fun onEvent(e: SubscriptionEvent)

    abstract val subscriber: SubscriptionSource
}
