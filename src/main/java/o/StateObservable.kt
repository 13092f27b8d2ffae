/*
 * Keeps a list of state observers and passes each state change event to every one of them in the
 * order they were added.
 */
package o

import java.util.concurrent.CopyOnWriteArrayList

public open class StateObservable {

    /**
     * Copy-on-write lets an observer add or remove itself during a notification loop, which keeps
     * iterating over the list as it was when it began.
     */
    internal val observers: CopyOnWriteArrayList<StateChangeObserver> = CopyOnWriteArrayList()

    fun addObserver(observer: StateChangeObserver) {
        // An observer registered twice is stored once, so it gets one call per event.
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: StateChangeObserver) {
        observers.remove(observer)
    }

    // The event is only built when someone is listening.
    internal fun updateState(provider: () -> StateChangeEvent) {
        if (observers.isEmpty()) {
            return
        }
        val event = provider()
        for (observer in observers) {
            observer.onStateChange(event)
        }
    }

    /**
     * The event is already built here, so the empty check only skips the loop.
     */
    fun updateState(event: StateChangeEvent) {
        if (!observers.isEmpty()) {
            for (observer in observers) {
                observer.onStateChange(event)
            }
        }
    }
}
