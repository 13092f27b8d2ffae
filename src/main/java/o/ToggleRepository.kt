/*
 * Keeps feature toggles as strings in a key-value source and reads them back as typed values. Each
 * setter turns its value into a string and starts a coroutine on the application scope to write
 * it, so the setter returns before the write finishes. Each getter blocks while it takes the first
 * emission from the source. It looks up the key with the storage prefix added, converts the
 * string, and returns the toggle's default if that fails. Suffixed variants add ":suffix" to the
 * key before the prefix is applied.
 */
package o

import com.calmevan.network.http.serialization.JsonHelper
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

internal class ToggleRepository(
    private val source: ToggleSource<RemoteToggle>,
    private val jsonHelper: JsonHelper,
    private val scope: ApplicationScope,
    private val contextProvider: ContextProvider,
) : ToggleReader {

    fun setBoolean(key: String, value: Boolean) {
        saveToggle(key, value.toString())
    }

    fun setString(key: String, value: String) {
        saveToggle(key, value)
    }

    fun setInt(key: String, value: Int) {
        saveToggle(key, value.toString())
    }

    fun setDouble(key: String, value: Double) {
        saveToggle(key, value.toString())
    }

    fun setBoolean(key: String, suffix: String, value: Boolean) {
        saveToggle(key.withSuffix(suffix), value.toString())
    }

    /**
     * This getter falls back to the caller's defaultValue instead of a default carried by the key.
     * A stored "abc" makes toInt throw, and getValue turns that into defaultValue.
     */
    override fun getInt(key: ToggleKey, defaultValue: Int): Int {
        return getValue(key.name, defaultValue) { it.toInt() }
    }

    override fun getBoolean(
        key: BooleanToggle,
    ): Boolean {
        return getValue(key.name, key.default) { it.toBoolean() }
    }

    override fun getString(
        key: StringToggle,
    ): String {
        return getValue(key.name, key.default) { it }
    }

    override fun getInt(
        key: IntToggle,
    ): Int {
        return getValue(key.name, key.default) { it.toInt() }
    }

    override fun getDouble(
        key: DoubleToggle,
    ): Double {
        return getValue(key.name, key.default) { it.toDouble() }
    }

    override fun getBoolean(
        key: ToggleKey,
        suffix: String,
    ): Boolean {
        return getValue(key.name.withSuffix(suffix), key.default) { it.toBoolean() }
    }

    // Reads the cached value; a missing, unmappable or unreadable value yields the default.
    private fun <ReturnType> getValue(key: String, defaultValue: ReturnType, mapper: (String) -> ReturnType): ReturnType {
        // runBlocking holds the calling thread until the source emits, so every getter call waits
        // on storage.
        return runBlocking {
            logCachedReadWarning(key)
            try {
                readToggle(key)?.let(mapper) ?: defaultValue
            } catch (e: Exception) {
                Timber.e(e, "Failed to load toggle $key: ${e.message}")
                defaultValue
            }
        }
    }

    private suspend fun readToggle(key: String): String? {
        val toggles = source.fetchRaw()
        // Only the first emission is read. A flow that completes without emitting gives null,
        // which leads to the default.
        return toggles
            .map { it.valueFor(ToggleStorageBinder.keyOf(key.toStorageKey())) }
            .firstOrNull()
    }

    private fun saveToggle(key: String, value: String) {
        // The launched write is not awaited, so a getter called right after a setter may still see
        // the old value.
        scope.launch(contextProvider.coroutineContext()) {
            ToggleEditor.edit(source) { storage ->
                storage.put(ToggleStorageBinder.keyOf(key.toStorageKey()), value)
            }
        }
    }

    private fun logCachedReadWarning(key: String) {
        Timber.w("Retrieving toggle $key from local storage cache. Warning: Its value may be out of date. Please consider reading this toggle later in the app lifecycle.")
    }

    private fun String.toStorageKey(): String = "callisto-feature-toggles:$this"

    /**
     * For example, "dark" with suffix "v2" becomes "dark:v2", which is then stored as
     * "callisto-feature-toggles:dark:v2".
     */
    private fun String.withSuffix(suffix: String): String = "$this:$suffix"

    companion object
}
