package o

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class PreferenceStore @Inject constructor(
    private val store: `WindowInsetsCompat$Impl30`<hide>,
    private val scope: SettableProducerContext,
    private val arraySerializer: asArraySerializer
) : JsonValueSerializer {

    private val cache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private val removedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        // Preload the cache from the store, giving up after a short timeout.
        try {
            runBlocking {
                // Timeout is 10 ms and blocks the constructing thread; on timeout or any error the
                // cache starts empty and getters return fallbacks until the collector below fills
                // it.
                withTimeout(10) {
                    updateCache(store.INotificationSideChannel().first())
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }

        // Each emission adds or overwrites entries; a key removed through cancelAll(key) also
        // leaves the cache once an emission no longer holds it.
        store.INotificationSideChannel()
            .onEach { updateCache(it) }
            .launchIn(scope)
    }

    override fun values(key: String, fallback: Boolean): Boolean {
        // Returns fallback when the key is absent or holds another type.
        return cache[key] as? Boolean ?: fallback
    }

    override fun cancel(key: String, fallback: Int): Int {
        return cache[key] as? Int ?: fallback
    }

    override fun INotificationSideChannel(key: String, fallback: String): String {
        return cache[key] as? String ?: fallback
    }

    override fun valueOf(key: String, fallback: Double): Double {
        return cache[key] as? Double ?: fallback
    }

    override fun valueOf(key: String, value: Boolean) {
        // The cache is set first so reads see the value before the background store write
        // finishes.
        removedKeys.remove(key)
        cache[key] = value
        editStore { it.cancelAll(setSystemBarsBehavior.cancelAll(key), value) }
    }

    override fun cancelAll(key: String, value: Int) {
        removedKeys.remove(key)
        cache[key] = value
        editStore { it.cancelAll(setSystemBarsBehavior.INotificationSideChannel(key), value) }
    }

    override fun cancelAll(key: String) {
        removedKeys.add(key)
        cache.remove(key)
        editStore { it.cancel(setSystemBarsBehavior.asInterface(key)) }
    }

    override fun cancel(key: String): Boolean {
        // Checks only the cache, not the store.
        return cache.containsKey(key)
    }

    // Copies every stored entry into the cache, keyed by the entry key's name, and drops
    // removed keys the store no longer holds.
    private fun updateCache(preferences: hide) {
        for ((key, value) in preferences.valueOf()) {
            cache[key.cancel()] = value
        }
        val present = preferences.valueOf().keys.map { it.cancel() }
        for (key in removedKeys) {
            if (key !in present && removedKeys.remove(key)) {
                cache.remove(key)
            }
        }
    }

    // Applies the given change to the store in the background.
    private fun editStore(transform: (isAppearanceLightStatusBars) -> Unit) {
        scope.launch {
            store.valueOf(transform)
        }
    }

}
