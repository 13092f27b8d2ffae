/*
 * Keeps an in-memory map of URLs whose preload failed, keyed by URL with the time of failure, and
 * mirrors it as one JSON string in a preferences DataStore. Construction starts a background load,
 * and stored entries are merged in without overwriting anything added in the meantime. add and
 * removeAll change the map under its lock and then launch a write of the whole map, and each write
 * first waits for that load. expired returns the entries that are at least 30 seconds old.
 */
package app

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fasterxml.jackson.core.type.TypeReference
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Type
import kotlin.jvm.javaObjectType
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import o.`StdKeySerializers$Dynamic`
import o.preloadRetryStore as dataStore
import javax.inject.Inject

internal class FailedPreloadStore @Inject constructor(
    private val context: Context,
    private val jsonHelper: JsonHelper,
    private val producerContext: ApplicationScope,
    private val dispatcher: DispatcherProvider,
) {

    companion object {
        private val failedPreloadsChannel = stringPreferencesKey("failed_preloads")
    }

    // Used to preserve generic types - otherwise the type information is lost during compile and
    // suffers type erasure.
    private val mapJavaType: Type = typeOf<Map<String, FailedPreload>>().let { type ->
        if (type.arguments.isEmpty()) {
            @OptIn(ExperimentalStdlibApi::class)
            type.javaType
        } else {
            // Map<String, FailedPreload> has two type arguments, so this branch is taken, and each
            // argument is reduced to its erased boxed class, here String and FailedPreload.
            val arguments = type.arguments.map {
                // A star projection has no type, so it is rejected with an exception.
                val argumentType = it.type
                    ?: throw IllegalArgumentException("Star projection is not valid for JsonHelper serialization methods.")
                argumentType.jvmErasure.javaObjectType
            }

            `StdKeySerializers$Dynamic`.valueOf(Map::class.java, *arguments.toTypedArray())
        }
    }

    /**
     * Every access except hasEntries goes through this map's own lock, and persist serializes it
     * under the same lock.
     */
    private val cache: MutableMap<String, FailedPreload> = mutableMapOf()

    private var loadJob: Job? = null

    init {
        loadCache()
    }

    private fun persist(entries: MutableMap<String, FailedPreload>) {
        producerContext.launch(dispatcher.io()) {
            // Waiting for the load keeps a write from replacing stored entries before they have
            // been merged into the cache.
            loadJob?.join()
            dataStore(context).edit { preferences ->
                val json = synchronized(entries) { jsonHelper._serialize(entries, mapJavaType) }
                preferences[failedPreloadsChannel] = json
            }
        }
    }

    private fun loadCache() {
        loadJob = producerContext.launch(dispatcher.io()) {
            // If nothing is stored, or the DataStore emits nothing, the cache is left as it is.
            dataStore(context).data.firstOrNull()?.get(failedPreloadsChannel)?.let {
                // Malformed JSON is swallowed, so the store carries on with whatever was added in
                // memory.
                runCatching {
                    val parsed = jsonHelper._deserialize<Map<String, FailedPreload>>(it, mapJavaType) ?: emptyMap()
                    // Entries already in the cache win over stored ones; for example, a URL added
                    // before the load finished keeps its fresh timestamp.
                    synchronized(cache) { parsed.forEach { (key, value) -> if (key !in cache) cache[key] = value } }
                }
            }
        }
    }

    fun add(url: String) {
        // Adding a URL that is already present resets its timestamp.
        synchronized(cache) { cache[url] = FailedPreload(url, System.currentTimeMillis()) }
        persist(cache)
    }

    fun removeAll(urls: List<String>) {
        synchronized(cache) { urls.forEach(cache::remove) }
        persist(cache)
    }

    fun hasEntries(): Boolean {
        return cache.isNotEmpty()
    }

    fun expired(): List<FailedPreload> {
        val now = System.currentTimeMillis()

        // An entry counts as expired 30 seconds after it was recorded.
        return synchronized(cache) {
            cache.values.filter {
                // For example, an entry recorded at 1,000 ms counts as expired from 31,000 ms on.
                now >= it.timestampMs + 30_000
            }
        }
    }
}
