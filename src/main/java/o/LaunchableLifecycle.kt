/*
 * Registers a one-shot lifecycle observer that runs the container's execute inside runBlocking
 * once the chosen event arrives. The container is returned for chaining. The owner-based overload
 * passes owner.lifecycle and defaults the event to ON_DESTROY.
 */
package o

import kotlinx.coroutines.runBlocking

private var counter = 1
private var unusedCounter = 0

/**
 * Runs [Launchable.execute] once the lifecycle reaches [state], then stops observing it.
 */
@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
public fun <TContainer : Launchable> TContainer.addObserverTo(
    lifecycle: Lifecycle,
    state: Lifecycle.Event
): TContainer {
    val i = 2 % 2
    lifecycle.addObserver(object : LifecycleEventObserver {

        private var stateCounter = 1
        private var counter2 = 0

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val i3 = 2 % 2
            val i4 = counter2 + 117
            stateCounter = i4 % 128
            val i5 = i4 % 2
            if (event == state) {
                // The observer removes itself before executing, so a repeated event of the same
                // kind never triggers a second run.
                source.lifecycle.removeObserver(this)
                // runBlocking holds the thread delivering the lifecycle event until execute
                // finishes.
                runBlocking {
                    this@addObserverTo.execute()
                }
                val i6 = counter2 + 27
                stateCounter = i6 % 128
                val i7 = i6 % 2
            }
        }
    })
    val i1 = counter + 81
    unusedCounter = i1 % 128
    val i2 = i1 % 2
    return this
}

/**
 * Convenience overload that takes a LifecycleOwner and delegates to the Lifecycle-based version
 * with the owner's lifecycle.
 */
@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
public fun <TContainer : Launchable> TContainer.addObserverTo(
    owner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): TContainer {
    val i = 2 % 2
    val i1 = counter + 87
    unusedCounter = i1 % 128
    val container: TContainer
    if (i1 % 2 != 0) {
        container = addObserverTo(owner.lifecycle, event)
        val i2 = 61 / 0
    } else {
        container = addObserverTo(owner.lifecycle, event)
    }
    val i2 = counter + 27
    unusedCounter = i2 % 128
    if (i2 % 2 != 0) {
        throw NullPointerException()
    }
    return container
}
