/*
 * Runs block through Delay.awaitAndInvoke, inside the SuspendableRunner from the current coroutine
 * context when there is one, and directly otherwise.
 */
package o

import kotlin.coroutines.coroutineContext

suspend fun <R> runSuspendable(block: (Long) -> R): R {
    val runner = coroutineContext[SuspendableRunner]

    return if (runner == null) {
        Delay.awaitAndInvoke(block)
    } else {
        runner.runBlock { Delay.awaitAndInvoke(block) }
    }
}
