package o

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException

/**
 * Keeps the last fetched response of each path (and response type) for the life of the process.
 */
@Singleton
class ResponseCache @Inject constructor() {

    private class Entry(val value: Any?, val fetchedAt: TimeSource.Monotonic.ValueTimeMark)

    private val entries = ConcurrentHashMap<Pair<Type, String>, Entry>()

    /**
     * A response younger than [minTimeToLive] is returned without fetching. Otherwise [fetch] runs
     * and its result is kept; when it fails, a response younger than [maxStaleness] is returned in
     * its place, and without one the failure goes to the caller.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getOrFetch(
        type: Type,
        path: String,
        minTimeToLive: Duration,
        maxStaleness: Duration,
        fetch: suspend () -> T,
    ): T {
        val key = type to path
        val cached = entries[key]
        if (cached != null && cached.fetchedAt.elapsedNow() < minTimeToLive) {
            return cached.value as T
        }
        val fetched = try {
            fetch()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (cached != null && cached.fetchedAt.elapsedNow() < maxStaleness) {
                return cached.value as T
            }
            throw e
        }
        entries[key] = Entry(fetched, TimeSource.Monotonic.markNow())
        return fetched
    }

    /** Forgets every kept response, so the next call of each path fetches. */
    fun clear() {
        entries.clear()
    }
}
