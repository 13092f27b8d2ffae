/*
 * Ties a Job and a set of start/stop/destroy callbacks to a lifecycle. Construction checks whether
 * the lifecycle is already DESTROYED. If so, it cancels the job and releases at once; otherwise it
 * registers an observer. On each event the current state picks the result: DESTROYED cancels and
 * releases, a state below minState stops, and anything else starts.
 */
package o

import kotlinx.coroutines.Job
import androidx.lifecycle.LifecycleOwner

class LifecycleJobController(
    private val lifecycle: getDirectApkLdPaths,
    private val minState: getDirectApkLdPaths.setIconSize,
    private val callbacks: LifecycleCallbacks,
    job: Job
) {
    companion object {
        // Cancels the job once destroyed; otherwise switches the callbacks around minState.
        private fun LifecycleJobController.onLifecycleEvent(
            job: Job,
            source: LifecycleOwner,
            event: getDirectApkLdPaths.accessgetALLcp
        ) {
            if (source.lifecycle.currentState == getDirectApkLdPaths.setIconSize.DESTROYED) {
                job.cancel()
                release()
            } else if (source.lifecycle.currentState < minState) {
                callbacks.onStop()
            } else {
                callbacks.onStart()
            }
        }
    }

    /**
     * This is declared before init, so the observer already exists when init registers it.
     */
    private val observer = mergeDelegateMethod { source, event -> onLifecycleEvent(job, source, event) }

    init {
        if (lifecycle.currentState == getDirectApkLdPaths.setIconSize.DESTROYED) {
            job.cancel()
            release()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    /**
     * Removes the observer before calling onDestroy, so no later lifecycle event triggers the
     * start or stop callbacks.
     */
    fun release() {
        lifecycle.removeObserver(observer)
        callbacks.onDestroy()
    }
}
