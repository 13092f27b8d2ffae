package o

import androidx.lifecycle.LifecycleOwner

/**
 * Observer for the life cycle.
 *
 * Expects ON_CREATE as the next event, deregisters itself as an observer and then calls
 * [onCreateCallback].
 */
class ScheduledClassDetailsLifecycleObserver(
    private val onCreateCallback: OnCreateCallback
) : mergeDelegateMethod {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: getDirectApkLdPaths.accessgetALLcp
    ) {
        // Any other event throws IllegalStateException before removal, so the observer stays
        // registered.
        check(event == getDirectApkLdPaths.accessgetALLcp.ON_CREATE) {
            "Next event must be ON_CREATE, it was $event"
        }
        // Removing first makes the callback run at most once.
        source.lifecycle.removeObserver(this)

        onCreateCallback.onCreated()
    }
}
