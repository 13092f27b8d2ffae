/*
 * Ties a ContainerView refresh to a lifecycle event. A one-shot observer is registered on the
 * lifecycle and waits for the chosen event. When that event arrives, the observer unregisters
 * itself and refreshes the container synchronously. Both functions return the same container, so
 * calls can be chained.
 */
package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.runBlocking

/**
 * When [event] occurs, refresh the [ContainerView].
 */
@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
fun <TContainer : ContainerView> TContainer.refreshOn(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): TContainer {
    val lifecycle = owner.lifecycle
    // Delegates with the owner's lifecycle. With the default ON_DESTROY, the refresh runs as the
    // owner is destroyed.
    return refreshOnEvent(this, lifecycle, event)
}

/**
 * When [event] occurs, refresh the [ContainerView].
 */
@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
fun <TContainer : ContainerView> refreshOnEvent(
    container: TContainer,
    lifecycle: Lifecycle,
    event: Lifecycle.Event
): TContainer {
    // Registration happens now, but the refresh waits for the event. If the event never arrives,
    // the observer stays attached and keeps a reference to the container.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, state: Lifecycle.Event) {
            // Any other event is ignored and leaves the observer registered.
            if (state == event) {
                // Only the first matching event triggers a refresh.
                owner.lifecycle.removeObserver(this)
                // runBlocking holds the thread that delivers the lifecycle callback until
                // refresh() finishes.
                runBlocking { container.refresh() }

            }
        }
    })
    // Returns before any refresh has happened.
    return container
}
