/*
 * Caches network responses in a key-value store and serves each request from the cache, the
 * network, or both. The choice depends on a freshness check and on whether a refresh for the same
 * key is already running. loadFlow picks a CacheStatus from CacheFreshness and the refreshJobs
 * map. It then routes to a flow that reads the stored entry, launches a refresh in refreshScope,
 * or waits on one already in flight. Refreshes write their result back so later reads find it.
 * Keys, values and the stored user id pass through a reflective cipher, and a change of user id
 * wipes every NetworkCache: entry.
 */
package app

import com.fasterxml.jackson.core.type.TypeReference
import com.calmevan.network.http.serialization.FailedSerializationLogger
import com.calmevan.network.http.serialization.JsonHelper

import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * userIdKey is used only as the receiver on which the cipher's encode and decode methods are
 * invoked. refreshScope runs the startup user-id load and every refresh, so refreshes are not tied
 * to the flow that started them.
 */
class NetworkCacheImpl(private val cache: KeyValueStore<StoredPreferences>, private val userIdKey: Any, private val jsonHelper: JsonHelper, private val store: CacheFreshness, private val failureLogger: FailedSerializationLogger, private val refreshScope: CoroutineScope, private val cacheCheck: ConditionCheck) : NetworkCache {

    /**
     * Starts null and is filled asynchronously by the launch in init, so an updateUserId call that
     * arrives before that load finishes compares against null.
     */
    private var currentUserId: String? = null
    /**
     * Maps a request key to its in-flight refresh job. Every access synchronizes on the map
     * itself, because jobs remove themselves from inside refreshScope while callers read and write
     * it.
     */
    private val refreshJobs: MutableMap<String, Job> = mutableMapOf()

    init {
        if(refreshScope !is ApplicationCoroutineScope) {
            Timber.e("Please inject an ApplicationCoroutineScope.")
        }
        // Not awaited, so the constructor returns before the stored user id is known.
        refreshScope.launch {
            loadUserId()
        }
    }

    override suspend fun <ReturnType> load(deserializationType: Type, deserializationTypeReference: TypeReference<ReturnType>, key: String, refreshDelta: Long, refreshPeriodMillis: Long, fetchFromNetwork: suspend () -> ReturnType): ReturnType {
        // Only the first emission is used. A null there means the store had no entry for the key,
        // so the value is fetched, written and returned by refreshAndAwait, which rethrows any
        // fetch error.
        return loadFlow(
            deserializationType, deserializationTypeReference, key, refreshDelta, refreshPeriodMillis, fetchFromNetwork
        ).first() ?: refreshAndAwait(key, deserializationType, fetchFromNetwork)
    }

    /**
     * When cacheCheck is not ready, nothing is read from the store and the fetched value is not
     * written back. The cast lets nulls from cachedValueFlow travel under a non-null type, and
     * load handles them with its elvis.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <ReturnType> loadFlow(deserializationType: Type, deserializationTypeReference: TypeReference<ReturnType>, key: String, refreshDelta: Long, refreshPeriodMillis: Long, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType> =
        if(!cacheCheck.isReady()) flow { emit(fetchFromNetwork()) }
        else loadWithCache(deserializationType, deserializationTypeReference, key, refreshDelta, refreshPeriodMillis, fetchFromNetwork) as Flow<ReturnType>

    override suspend fun updateUserId(newUserId: String?) {
        // An unchanged id, including null to null, leaves the cache untouched.
        if(newUserId == currentUserId){
            return
        }
        Timber.w("Previous user id $currentUserId does not match new user id $newUserId.")
        // Cleared before the new id is set, so no response cached for the previous id is served
        // under the new one.
        clearCache()
        currentUserId = newUserId
        saveUserId(newUserId)
    }

    suspend fun clearCache() {
        Timber.w("Clearing network cache...")
        // Reads one snapshot only. If the store emits nothing, the method returns without removing
        // anything.
        val userCache = cache.entries().firstOrNull()?.asMap()
            ?: return
        (userCache.keys)
            .filter { it.name().startsWith("NetworkCache:") }
            .forEach {
                Timber.v("Removing cache entry $it...")
                // Each matching key is removed in its own edit, so three cached responses cost
                // three separate writes.
                StoreEdits.edit(cache) { preferences -> preferences.remove(it) }
            }
    }

    private suspend fun loadUserId() {
        // Snapshots without the key are skipped. The result is the first stored id, decoded, or
        // null if the flow ends first or decoding throws, because catch logs the error and
        // completes the flow without a value.
        currentUserId = cache.entries()
            .map { it.get(USER_ID_KEY) }
            .filterNotNull()
            .map { it.decrypt() }
            .catch { notifyFailure(USER_ID_KEY.name(), it) }
            .firstOrNull()
    }

    private suspend fun saveUserId(newUserId: String?) {
        Timber.v("Saving user id to cache: $newUserId")
        // A null id deletes the stored entry instead of writing an encoded value.
        StoreEdits.edit(cache) { preferences ->
            if (newUserId == null) {
                preferences.remove(USER_ID_KEY)
            } else {
                preferences.set(USER_ID_KEY, newUserId.encrypt())
            }
        }
    }

    private fun <ReturnType> loadWithCache(deserializationType: Type, deserializationTypeReference: TypeReference<ReturnType>, key: String, refreshDelta: Long, refreshPeriodMillis: Long, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType?> {
        // Captured before collection so the status reflects refreshes already running.
        val ongoingRefresh = synchronized(refreshJobs) { refreshJobs[key] }
        // The freshness check runs when the flow is collected, while ongoingRefresh was taken when
        // loadFlow was called. flatMapConcat expands the single status into the matching flow.
        return flow {
            emit(cacheStatus(store.check(key, refreshDelta, refreshPeriodMillis), ongoingRefresh))
        }.flatMapConcat { cacheResult ->
            logCacheState(key, cacheResult)
            // IGNORE_CACHE and MISS fetch and wait without reading the store. The two
            // _REFRESHING_ALREADY cases without usable data wait on the running job instead of
            // starting a second fetch, then read what it wrote.
            when (cacheResult) {
                CacheStatus.CACHED_ONLY -> cachedValueFlow(key, deserializationTypeReference, deserializationType, fetchFromNetwork)
                CacheStatus.CACHED_AND_REFRESH -> cacheAndRefreshFlow(key, deserializationTypeReference, deserializationType, fetchFromNetwork)
                CacheStatus.IGNORE_CACHE -> refreshFlow(key, deserializationType, fetchFromNetwork)
                CacheStatus.MISS -> refreshFlow(key, deserializationType, fetchFromNetwork)
                CacheStatus.CACHED_REFRESHING_ALREADY -> cachedWhileRefreshingFlow(key, ongoingRefresh, deserializationTypeReference, deserializationType, fetchFromNetwork)
                CacheStatus.IGNORE_REFRESHING_ALREADY -> awaitRefreshThenCached(key, ongoingRefresh, deserializationTypeReference, deserializationType, fetchFromNetwork)
                CacheStatus.MISS_REFRESHING_ALREADY -> awaitRefreshThenCached(key, ongoingRefresh, deserializationTypeReference, deserializationType, fetchFromNetwork)
            }
        }
    }

    /**
     * Splits each freshness result by whether a job exists for the key. For example,
     * CACHED_AND_REFRESH with a running job becomes CACHED_REFRESHING_ALREADY, so no duplicate
     * fetch starts.
     */
    private fun cacheStatus(cacheResult: CacheResult, refreshJob: Job?) =
        when (cacheResult) {
            CacheResult.CACHED_ONLY -> CacheStatus.CACHED_ONLY
            CacheResult.CACHED_AND_REFRESH -> {
                if (refreshJob != null) {
                    CacheStatus.CACHED_REFRESHING_ALREADY
                } else {
                    CacheStatus.CACHED_AND_REFRESH
                }
            }
            CacheResult.IGNORE_CACHE -> {
                if (refreshJob != null) {
                    CacheStatus.IGNORE_REFRESHING_ALREADY
                } else {
                    CacheStatus.IGNORE_CACHE
                }
            }
            CacheResult.MISS -> {
                if (refreshJob != null) {
                    CacheStatus.MISS_REFRESHING_ALREADY
                } else {
                    CacheStatus.MISS
                }
            }
            else -> "Unexpected cache result, mapping to a miss.".also {
                Timber.e(it)
            }.let {
                // Any CacheResult not matched above is logged and treated as a plain miss, which
                // leads to a fetch and wait.
                CacheStatus.MISS
            }
        }

    private fun <ReturnType> refreshFlow(key: String, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType> =
        flow {
            emit(refreshAndAwait(key, deserializationType, fetchFromNetwork))
        }

    /**
     * Log level rises with cost: plain cache reads are verbose, cache-plus-refresh is debug, and
     * every path that makes the caller wait on the network is info.
     */
    private fun logCacheState(cacheKey: String, cacheStatus: CacheStatus) {
        when (cacheStatus) {
            CacheStatus.CACHED_ONLY -> {
                Timber.v("Loading $cacheKey from cache...")
            }
            CacheStatus.CACHED_REFRESHING_ALREADY -> {
                Timber.v("Loading $cacheKey from cache, while refresh ongoing...")
            }
            CacheStatus.CACHED_AND_REFRESH -> {
                Timber.d("Loading $cacheKey from cache and refreshing...")
            }
            CacheStatus.IGNORE_REFRESHING_ALREADY -> {
                Timber.i("Cached data too old for $cacheKey, awaiting ongoing refresh...")
            }
            CacheStatus.IGNORE_CACHE -> {
                Timber.i("Cached data too old for $cacheKey, refreshing and awaiting...")
            }
            CacheStatus.MISS_REFRESHING_ALREADY -> {
                Timber.i("Cached data missing for $cacheKey, awaiting ongoing refresh...")
            }
            CacheStatus.MISS -> {
                Timber.i("Cached data missing for $cacheKey, refreshing and awaiting...")
            }
        }
    }

    /**
     * A null or already finished job returns at once. The returned flow then reads whatever the
     * refresh stored, or null if it stored nothing.
     */
    private suspend fun <ReturnType> awaitRefreshThenCached(key: String, ongoingRefresh: Job?, deserializationTypeReference: TypeReference<ReturnType>, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType?> {
        Timber.d("Awaiting refresh completion for $key...")
        ongoingRefresh?.join()
        Timber.d("Refresh completed for $key.")
        return cachedValueFlow(key, deserializationTypeReference, deserializationType, fetchFromNetwork)
    }

    /**
     * Both the key and the serialized JSON are encoded, and the entry is stored under the
     * NetworkCache: prefix that clearCache matches on. readCachedEntry finds the entry by encoding
     * the key again, so lookups depend on encoding giving the same output for the same key.
     */
    private suspend fun <ReturnType> writeCached(value: ReturnType, deserializationType: Type, key: String) {
        val serialized = jsonHelper._serialize(value, deserializationType)
        val cacheKey = key.encrypt()
        val cacheValue = serialized.encrypt()
        StoreEdits.edit(cache) { preferences ->
            preferences.set(StoreKeys.stringKey("NetworkCache:$cacheKey"), cacheValue)
        }
    }

    /**
     * Emits once per store snapshot: null when the key has no entry, otherwise the decoded value.
     * A value that fails to decode is logged and replaced by a fresh fetch inside the map, so the
     * collector gets network data instead of an exception.
     */
    private fun <ReturnType> cachedValueFlow(key: String, deserializationTypeReference: TypeReference<ReturnType>, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType?> =
        cache.entries()
            .map { readCachedEntry(key, it) }
            .map { cached ->
                cached?.let {
                    try {
                        readCached(it, deserializationTypeReference, deserializationType)
                    } catch (e: Exception) {
                        notifyFailure(key, e)
                        refreshAndAwait(key, deserializationType, fetchFromNetwork)
                    }
                }
            }

    /**
     * The refresh is launched after the cached read, so the first emission is the stored value. A
     * collector taking only the first item, as load does, stops there while the refresh keeps
     * running in refreshScope. The second emission is re-read from the store after the job ends
     * and is skipped if the store still has nothing.
     */
    private fun <ReturnType> cacheAndRefreshFlow(key: String, deserializationTypeReference: TypeReference<ReturnType>, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType?> = flow {
        val cached = cachedValueFlow(key, deserializationTypeReference, deserializationType, fetchFromNetwork).firstOrNull()
        val joinable = startRefresh(key, deserializationType, fetchFromNetwork)
        if (cached != null) {
            emit(cached)
        }
        joinable.join()
        Timber.d("Refresh completed for $key.")
        val refreshed = cachedValueFlow(key, deserializationTypeReference, deserializationType, fetchFromNetwork).firstOrNull()
        if (refreshed != null) {
            emit(refreshed)
        }
    }

    /**
     * Joins the refresh that was already running instead of starting one.
     */
    private fun <ReturnType> cachedWhileRefreshingFlow(key: String, ongoingRefresh: Job?, deserializationTypeReference: TypeReference<ReturnType>, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): Flow<ReturnType?> = flow {
        val cached = cachedValueFlow(key, deserializationTypeReference, deserializationType, fetchFromNetwork).firstOrNull()
        if (cached != null) {
            emit(cached)
        }
        // emitAll passes on the store flow returned after the join, so this flow goes on emitting
        // every later snapshot.
        emitAll(awaitRefreshThenCached(key, ongoingRefresh, deserializationTypeReference, deserializationType, fetchFromNetwork))
    }

    private fun readCachedEntry(key: String, storeCipher: StoredPreferences): String? =
        storeCipher.get(StoreKeys.stringKey("NetworkCache:" + key.encrypt()))

    /**
     * The key parameter holds the stored encoded JSON, not the request key. It is decoded, then
     * deserialized, and any failure propagates to the catch in cachedValueFlow.
     */
    private fun <ReturnType> readCached(key: String, deserializationTypeReference: TypeReference<ReturnType>, deserializationType: Type): ReturnType =
        jsonHelper._deserialize(key.decrypt(), deserializationTypeReference, deserializationType)

    // The cipher is only reachable by reflection; its "cancel" method encodes a value.
    private fun String.encrypt(): String {
        try {
            // The looked-up Method is kept in ReflectionCache.members under a fixed number, so
            // later calls skip the lookup.
            var method: Any? = ReflectionCache.members.get(-913031009)
            if (method == null) {
                method = (ReflectionCache.loadClass(16, '\u0000', 0) as Class<*>).getMethod("cancel", String::class.java)
                ReflectionCache.members.put(-913031009, method)
            }
            return (method as Method).invoke(userIdKey, this) as String
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException from Method.invoke, so callers see the
            // cipher's own exception.
            throw e.cause ?: e
        }
    }

    // Reverses encrypt() through the cipher's "INotificationSideChannel" method.
    private fun String.decrypt(): String {
        try {
            // Cached under its own number, separate from the method used by encrypt.
            var method: Any? = ReflectionCache.members.get(189131037)
            if (method == null) {
                method = (ReflectionCache.loadClass(16, '\u0000', 0) as Class<*>).getMethod("INotificationSideChannel", String::class.java)
                ReflectionCache.members.put(189131037, method)
            }
            return (method as Method).invoke(userIdKey, this) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The RefreshResult is discarded. Callers read the refreshed value back from the store after
     * joining.
     */
    private fun <ReturnType> startRefresh(key: String, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): Job =
        launchRefresh(key, deserializationType, fetchFromNetwork, RefreshResult())

    /**
     * The value comes from the job's RefreshResult, not the store. data is set before the write,
     * so a failed write still returns the fetched value. A fetch failure rethrows its exception,
     * and a null fetch with no error throws the default RuntimeException.
     */
    private suspend fun <ReturnType> refreshAndAwait(key: String, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType): ReturnType {
        val result = RefreshResult<ReturnType>()
        val joinable = launchRefresh(key, deserializationType, fetchFromNetwork, result)
        Timber.d("Awaiting refresh completion for $key...")
        joinable.join()
        Timber.d("Refresh completed for $key.")
        return result.data ?: throw result.error
    }

    private fun <ReturnType> launchRefresh(key: String, deserializationType: Type, fetchFromNetwork: suspend () -> ReturnType, result: RefreshResult<ReturnType>): Job {
        // LAZY start keeps the body from running, and possibly finishing, before the job is
        // registered below.
        val joinable = refreshScope.launch(start = CoroutineStart.LAZY) {
            try {
                val refreshedResponse = fetchFromNetwork()
                result.data = refreshedResponse
                writeCached(refreshedResponse, deserializationType, key)
            }
            catch (e: Exception) {
                // Errors are recorded instead of thrown, so the job completes normally and joiners
                // read the outcome from result.
                result.error = e
                notifyFailure(key, e)
            }
            finally {
                // Removes the entry only if it still points at this job. If job A was registered
                // and a later launch put job B over it, A finishing leaves B in place.
                val self = coroutineContext[Job]
                synchronized(refreshJobs) {
                    if (refreshJobs[key] === self) refreshJobs.remove(key)
                }
            }
        }
        // Registered before the lazy job starts. loadWithCache reads this map to detect a refresh
        // already in flight.
        synchronized(refreshJobs) { refreshJobs.put(key, joinable) }
        joinable.start()

        return joinable
    }

    /**
     * Every failure is logged through Timber. Only Exception instances also go to failureLogger,
     * so other Throwables reach the log alone.
     */
    private fun notifyFailure(key: String, error: Throwable) {
        (error as? Exception)?.let {
            failureLogger.onFailed(it)
        }; Timber.e(error, "Error for key: $key")
    }

    // Outcome of a refresh: the fetched data, or the error to rethrow when no data arrived.
    private data class RefreshResult<ReturnType>(var data: ReturnType? = null, var error: Exception = RuntimeException("Unexpectedly null data."))

    companion object
}
