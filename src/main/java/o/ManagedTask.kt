package o

import kotlinx.coroutines.CancellationException

/** A task that can be started again, cancelled, and disposed of. */
interface ManagedTask {
    fun start()

    fun cancel()

    fun dispose()
}

/** The cause given when a ManagedTask cancels its running job. */
class TaskCancellationException : CancellationException("Task was cancelled")
