/*
 * Exposes the task's execute call as a suspend function for coroutine callers.
 */
package o

internal class SuspendingTask(private val task: NetworkCache) {
    suspend fun run() {
        task.execute()
    }
}
