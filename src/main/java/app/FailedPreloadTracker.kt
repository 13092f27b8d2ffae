/*
 * Keeps an in-memory map of keys to timestamped entries, filled once from a preferences store at
 * construction and rewritten there as JSON after each change. put and remove change the map under
 * its own lock, then launch an IO write that first waits for the initial load. expiredEntries
 * returns entries at least 30 seconds old. Every access to the map synchronizes on the map itself.
 */
package app

import shared.TypeFactory
import android.content.Context
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Type
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps track of failed preloads and persists them as JSON in a preferences store.
 */
internal class FailedPreloadTracker @Inject constructor(
    private val context: Context,
    private val helper: JsonHelper,
    private val scope: AppScope,
    private val dispatchers: DispatcherProvider
) {
    companion object {
        private val failedPreloads = PreloadKeys.of("failed_preloads")
    }

    /**
     * Shared by the loading coroutine, the write coroutines and callers, so every access locks on
     * this map.
     */
    private val preloads: MutableMap<String, PreloadEntry> = mutableMapOf()

    /**
     * Every write joins this job so a saved snapshot also holds the entries that were loaded.
     */
    private val loadJob: Job

    init {
        // Loading runs on the IO dispatcher after construction returns; stored entries are merged
        // only under keys not put since.
        loadJob = loadFailedPreloads()
    }

    /**
     * If nothing is stored, nothing happens. runCatching hides deserialization failures, so the
     * map then keeps only the entries put since construction.
     */
    private fun loadFailedPreloads() = scope.launch(dispatchers.ioContext()) {
        PreferenceStores.forContext(context)
            .flow()
            .firstOrNull()
            ?.read(failedPreloads)
            ?.let { serialized ->
                runCatching {
                    // Builds the Java type of Map<String, PreloadEntry> for the JSON helper
                    val kType = typeOf<Map<String, PreloadEntry>>()
                    // For Map<String, PreloadEntry> the two arguments give a Map type with String
                    // and PreloadEntry classes. The else branch covers only types that are not
                    // generic.
                    val type: Type = if (kType.arguments.isNotEmpty()) {
                        val classes = kType.arguments.map { projection ->
                            val argument = requireNotNull(projection.type) {
                                "Star projection is not valid for JsonHelper serialization methods."
                            }
                            // javaObjectType gives the boxed class for a primitive argument.
                            argument.jvmErasure.javaObjectType
                        }.toTypedArray()
                        TypeFactory.parameterized(Map::class.java, *classes)
                    } else {
                        kType.javaType
                    }
                    @Suppress("UNCHECKED_CAST")
                    val stored = helper._deserialize(serialized, type) as Map<String, PreloadEntry>
                    synchronized(preloads) { stored.forEach { (key, entry) -> if (key !in preloads) preloads[key] = entry } }
                }
            }
    }

    private fun storeSerialized(map: Map<String, PreloadEntry>) = scope.launch(dispatchers.ioContext()) {
        loadJob.join()
        PreferenceStores.forContext(context).edit {
            // Builds the Java type of Map<String, PreloadEntry> for the JSON helper
            val kType = typeOf<Map<String, PreloadEntry>>()
            val type: Type = if (kType.arguments.isNotEmpty()) {
                val classes = kType.arguments.map { projection ->
                    val argument = requireNotNull(projection.type) {
                        "Star projection is not valid for JsonHelper serialization methods."
                    }
                    argument.jvmErasure.javaObjectType
                }.toTypedArray()
                TypeFactory.parameterized(Map::class.java, *classes)
            } else {
                kType.javaType
            }
            set(failedPreloads, helper._serialize(synchronized(map) { map.toMap() }, type))
        }
    }

    fun put(key: String) {
        // A repeated key replaces its entry, which restarts its expiry time.
        synchronized(preloads) { preloads[key] = PreloadEntry(key, System.currentTimeMillis()) }
        storeSerialized(preloads)
    }

    fun remove(keys: List<String>) {
        // Keys that are not present are ignored.
        synchronized(preloads) { keys.forEach { preloads.remove(it) } }
        storeSerialized(preloads)
    }

    fun expiredEntries(): List<PreloadEntry> {
        val current = System.currentTimeMillis()
        // An entry stamped 1000 counts as expired once the current time reaches 31000.
        return synchronized(preloads) { preloads.values.filter { current >= it.timestamp() + 30000 } }
    }

    fun hasPreloads(): Boolean = synchronized(preloads) { preloads.isNotEmpty() }
}
