package cache

import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Writes [value] into a [CacheStore] under the cache key of [name].
 */
internal class CacheWriter(private val name: String, private val value: String) : suspend (CacheStore) -> Unit {
    override suspend fun invoke(store: CacheStore) {
        // Readers must build the same "NetworkCache:" prefixed key to find this entry.
        CacheKeys.stringKey("NetworkCache:$name").let {
            store.put(it, value)
        }
    }
}

/**
 * Emits the cached output for [key] whenever a new [VariableStatus] arrives.
 */
class StatusCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<String?>,
                      private val factory: ExpectedFactory,
                      private val key: String) :
    FlowCollector<VariableStatus> {
    override suspend fun emit(value: VariableStatus) {
        collector.emit(factory.trackingToOutput(key, value))
    }
}

/**
 * Turns the cached strings of a [kotlinx.coroutines.flow.Flow] into values of [type].
 */
class CachedFlow(
    private val flow: kotlinx.coroutines.flow.Flow<String?>,
    private val factory: ExpectedFactory,
    private val type: Type,
    private val key: String,
    private val function: suspend () -> Any?
) : kotlinx.coroutines.flow.Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect(CachedCollector(collector, factory, type, key, function))
}

/**
 * Reads each cached string as a value of [type]; when nothing was cached, a refresh through [function] is started.
 */
class CachedCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
                      private val factory: ExpectedFactory,
                      private val type: Type,
                      private val key: String,
                      private val function: suspend () -> Any?) : FlowCollector<String?> {

    override suspend fun emit(value: String?) = collector.emit(
        if (value != null) factory.readCache(value, type)
        else {
            Timber.e("Unexpectedly failed to read data from cache for $key, triggering " +
                    "refresh. ")
            val result = ExpectedFactory.CompletableResult<Any?>()
            factory.refresh(key, type, function, result)
            // This reads the result once refresh returns; a null value throws the stored error
            // instead of emitting.
            result.value ?: throw result.error
        }
    )
}

/**
 * Loads a fresh value through [function], caches it and reports the outcome to [completable].
 */
internal class RefreshTask(private val function: suspend () -> Any?,
                           private val completable: ExpectedFactory.CompletableResult<Any?>,
                           private val factory: ExpectedFactory,
                           private val type: Type,
                           private val key: String) {
    suspend fun run(scope: CoroutineScope) {
        @Suppress("TooGenericExceptionCaught")
        try {
            function().let {
                // The value goes to the waiting caller before it is cached, so the caller is not
                // held up by the cache write.
                completable.setValue(it)
                factory.cacheValue(it, type, key)
                factory.services().refresh(key)
            }
        } catch (e: Exception) {
            completable.fail(e)
            Timber.e(e, "Error refreshing cache for $key: ${e.message}")
        }
        // The key is removed after either outcome, success or caught failure, so it stops counting
        // as pending once this run ends.
        factory.pendingRefreshes.remove(key)
    }
}
