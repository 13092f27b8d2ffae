/*
 * Runs a suspend action as a restartable job in a scope built from the given context, holding at
 * most one job reference at a time.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoroutineTask(
    context: CoroutineContext,
    private val action: suspend CoroutineScope.() -> Unit
) : ManagedTask {
    private val scope = CoroutineScope(context)

    private var job: Job? = null

    override fun start() {
        // Restarting cancels any previous job first, so only the newest job is tracked.
        job?.cancel("Old job was still running!")

        job = scope.launch(block = action)
    }

    override fun cancel() {
        job?.cancel(TaskCancellationException())
        job = null
    }

    override fun dispose() {
        job?.cancel(TaskCancellationException())
        job = null
    }
}
