/*
 * Maps each lifecycle event to the matching call on the target callbacks, then forwards the same
 * event to an optional delegate listener. For each event the target runs before the delegate.
 */
package app

class LifecycleCallbacksAdapter(
    private val target: LifecycleCallbacks,
    private val delegate: LifecycleEventListener?
) : LifecycleEventListener {
    override fun onStateChanged(source: LifecycleHost, event: ComponentLifecycle.Event) {
        when (event) {
            ComponentLifecycle.Event.ON_CREATE -> target.onCreate(source)
            ComponentLifecycle.Event.ON_START -> target.onStart(source)
            ComponentLifecycle.Event.ON_RESUME -> target.onResume(source)
            ComponentLifecycle.Event.ON_PAUSE -> target.onPause(source)
            ComponentLifecycle.Event.ON_STOP -> target.onStop(source)
            ComponentLifecycle.Event.ON_DESTROY -> target.onDestroy(source)
            // The exception is thrown before the delegate call, so the delegate never receives
            // ON_ANY.
            ComponentLifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
            else -> {}
        }
        // Runs for every event except ON_ANY, including those the when ignores.
        delegate?.onStateChanged(source, event)
    }
}
