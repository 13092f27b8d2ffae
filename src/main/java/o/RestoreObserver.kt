package o

/**
 * Runs the [SavedStateAttacher.Recreator] on the next recreation once the lifecycle has started.
 */
class RestoreObserver(
    private val lifecycle: Lifecycle,
    private val registry: SavedStateRegistry
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Removes itself first, so the recreator is registered once, on the first ON_START
            // only.
            lifecycle.removeObserver(this)
            registry.runOnNextRecreation(SavedStateAttacher.Recreator::class.java)
        }
    }
}
