/*
 * Suspends while the wrapped controller's load runs, returning when it completes.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class ParcelSequenceRunner(private val channel: ClassListController) {
    suspend fun run(scope: CoroutineScope) {
        channel.load()
    }
}
