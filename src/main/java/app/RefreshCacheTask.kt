package app

import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Runs the loader, completes the channel with its result, then stores the
 * result and fetches the data for the key.
 *
 * An exception fails the channel and is logged. After a normal run or a
 * caught exception the key is removed from the repository's cache.
 */
internal class RefreshCacheTask(
    private val function: suspend () -> Any?,
    private val channel: CacheRepository.Channel,
    private val repository: CacheRepository,
    private val type: Type,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = function()
            // Waiters get the result before it is stored, so they do not wait on the store and
            // fetch steps.
            channel.complete(result)

            CacheRepository.storeValue(repository, result, type, key)
            val d = CacheRepository.loadData(repository)
            d.fetch(key)
        } catch (e: Exception) {
            channel.fail(e)
            Timber.e(e, "Error refreshing cache for ${key}: ${e.message}")
        }
        CacheRepository.getCache(repository).remove(key)
    }
}
