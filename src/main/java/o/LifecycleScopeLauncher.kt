/*
 * Lets a coroutine scope start work that waits for a lifecycle state. Each launcher immediately
 * launches a coroutine in this scope. Inside it, the androidx whenCreated, whenStarted or
 * whenResumed helper holds the block until lifecycle() reports at least that state. Subclasses
 * supply both the coroutine context and lifecycle().
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleScopeLauncher : CoroutineScope {

    /**
     * Called inside each launched coroutine, so the Lifecycle used is the one returned when the
     * coroutine runs, not when the launcher is called.
     */
    abstract fun lifecycle(): Lifecycle

    @Deprecated(
        message = "launchWhenCreated is deprecated as it can lead to wasted resources in some cases. " +
            "Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle " +
            "state is at least Lifecycle.State.CREATED."
    )
    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job {
        return launch { lifecycle().whenCreated(block) }
    }

    @Deprecated(
        message = "launchWhenStarted is deprecated as it can lead to wasted resources in some cases. " +
            "Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle " +
            "state is at least Lifecycle.State.STARTED."
    )
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job {
        return launch { lifecycle().whenStarted(block) }
    }

    @Deprecated(
        message = "launchWhenResumed is deprecated as it can lead to wasted resources in some cases. " +
            "Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle " +
            "state is at least Lifecycle.State.RESUMED."
    )
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job {
        return launch { lifecycle().whenResumed(block) }
    }
}
