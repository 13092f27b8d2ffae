/*
 * Exposes the coroutine Job behind some work, together with a separate running check.
 */
package o

import kotlinx.coroutines.Job

interface JobOwner {
    fun isRunning(): Boolean

    fun job(): Job
}
