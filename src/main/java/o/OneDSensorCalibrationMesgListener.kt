/*
 * Keeps an in-memory copy of a Preferences DataStore so reads never suspend. The constructor loads
 * one snapshot with a short wait, then applies every later emission in the given scope. Writes
 * change the cache at once and are saved in a launched coroutine. Removed keys stay in removedKeys
 * until a snapshot without them arrives, so updateCache can drop them.
 */
package o

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import javax.inject.Inject

class OneDSensorCalibrationMesgListener @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val scope: CameraAnimatorType,
    private val challenges: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release
) : findPath {

    /**
     * Holds values by key name; an entry missing from a snapshot stays unless its key is in
     * removedKeys.
     */
    private val cache = ConcurrentHashMap<String, Any>()

    /**
     * Keys removed locally whose absence no DataStore snapshot has shown yet.
     */
    private val removedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        // Pre-load existing DataStore values into cache
        try {
            runBlocking {
                // Waits at most 10 ms; on timeout the exception is logged and the cache fills on
                // the collector's first emission.
                withTimeout(10) {
                    val initialPrefs = dataStore.data.first()
                    updateCache(initialPrefs)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }

        // Keep cache in sync with DataStore
        dataStore.data
            .onEach { updateCache(it) }
            .launchIn(scope)
    }

    private fun updateCache(prefs: Preferences) {
        // Adds or overwrites entries, and drops removed keys that the snapshot no longer holds.
        val map = prefs.asMap()
        map.forEach { (k, v) -> cache[k.name] = v }
        val present = map.keys.map { it.name }
        for (key in removedKeys) {
            // Example: after remove("a"), a snapshot still holding "a" puts it back above and
            // leaves it pending; the next snapshot without "a" clears both entries.
            if (key !in present && removedKeys.remove(key)) cache.remove(key)
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // A value of another type, such as an Int stored under this key, yields defaultValue.
        return cache[key] as? Boolean ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return cache[key] as? Int ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        return cache[key] as? String ?: defaultValue
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        return cache[key] as? Double ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        // Cancels any pending removal so a snapshot taken before this write lands cannot drop the
        // new cache entry.
        removedKeys.remove(key)
        cache[key] = value
        scope.launch {
            dataStore.edit { prefs ->
                prefs[booleanPreferencesKey(key)] = value
            }
        }
    }

    override fun putInt(key: String, value: Int) {
        removedKeys.remove(key)
        cache[key] = value
        scope.launch {
            dataStore.edit { prefs ->
                prefs[intPreferencesKey(key)] = value
            }
        }
    }

    override fun remove(key: String) {
        removedKeys.add(key)
        cache.remove(key)
        scope.launch {
            dataStore.edit { prefs ->
                prefs.remove(stringPreferencesKey(key))
            }
        }
    }

    /**
     * Answers from the cache, so writes and removals count before they reach DataStore.
     */
    override fun contains(key: String): Boolean = cache.containsKey(key)
}
