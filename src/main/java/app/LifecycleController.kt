package app

import kotlinx.coroutines.Job

/**
 * A block bound to a lifecycle state (see launchOnLifecycle): start() launches it, cancelling any
 * earlier run first, and cancel() stops the running one.
 */
interface LifecycleController {
    fun start(): Job

    fun cancel()
}
