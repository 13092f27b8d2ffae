/*
 * Tracks two integer counters per request in a repository, one keyed by the request id and one by
 * the id plus the suffix; start raises both, and reads treat a missing key as 0.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StatusSync @Inject constructor(
    private val suffix: Suffix,
    private val repository: Repository<Status>,
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider
) {
    private val mutex = Mutex()
    // Request id with the configured suffix appended
    private fun key(request: Request) = request.id() + suffix.value()

    /**
     * Checks the suffixed counter, not the plain one that statusValue returns.
     */
    suspend fun isAtLeast(request: Request, target: Int) = suffixedStatus(request) >= target

    suspend fun statusValue(request: Request) =
        repository.data().first().get(
            KeyFormat.intKey(request.id())
        ) ?: 0

    private suspend fun suffixedStatus(request: Request) =
        repository.data().first().get(
            KeyFormat.intKey(key(request))
        ) ?: 0

    fun start(request: Request) {
        // The lock keeps each read-then-write whole within this instance, so two overlapping
        // starts from 0 end at 2, not 1.
        scope.launch(dispatchers.io()) { mutex.withLock {
            val pos = statusValue(request)
            val suffixedPos = suffixedStatus(request)
            FlowRunner.edit(repository) {
                set(KeyFormat.intKey(key(request)), suffixedPos + 1)
                set(KeyFormat.intKey(request.id()), pos + 1)
            }
        } }
    }

    companion object
}
