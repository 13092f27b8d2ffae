/*
 * Declares the contract of an event subscriber: overloaded onEvent callbacks for subscription
 * events, entries and observers, completion hooks, and queries for activity, size and pending
 * work. Subclasses must implement the abstract members, while the open ones default to doing
 * nothing, to null or to the shared default collector.
 */
package o

import kotlin.coroutines.CoroutineContext

abstract class Subscribable {
    
    abstract fun onEvent(event: SubscriptionEvent)
    
    open fun onEvent(event: EventEntry) {
    }
    
    abstract fun onComplete(event: SubscriptionEvent)
    
    
    abstract fun collect(event: EventObserver, subscription: EventSubscription)
    
    abstract fun coroutineContext(): CoroutineContext
    
    open fun flush() {}
    
    open fun reset() {}
    
    abstract fun onEvent(event: EventObserver)
    
    open fun onEvents(events: Set<@JvmSuppressWildcards EventType>) {}
    
    abstract fun onEvents(observer: EventObserver)
    
    abstract fun onEvent(event: SubscriptionEvent, execution: (EventEntry, Int) -> Unit)
    
    open fun onEntry(entry: EventEntry) {}
    
    abstract fun isActive(): Boolean
    
    open fun propertyNamespace(): PropertyNamespace? = null
    
    open fun defaultCollector(): EventCollector = EventCollectors.defaultCollector()
    
    abstract fun size(): Int
    
    abstract fun hasPending(): Boolean
    
    abstract fun onEventCompleted(event: SubscriptionEvent)
    
    /**
     * The default null means no subscription is created unless a subclass overrides this.
     */
    open fun subscribe(observer: EventObserver): EventSubscription? = null
}
