/*
 * Decides whether cached network data may be reused by comparing the age of a stored last-updated
 * timestamp against a soft and a hard TTL, and records that timestamp after a refresh.
 * getCacheStrategy reads the timestamp through StatusFlow, which picks the string for the key out
 * of each store snapshot, wrapped in ParsingFlow, which turns it into a Long; only the first value
 * is used. markUpdated writes the current clock time under a key built the same way. Both paths
 * pass the caller's key through readCachedValue and then buildKey, so reads find what writes
 * stored only while that mapping stays the same.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

import com.calmevan.network.http.serialization.FailedSerializationLogger

import java.lang.reflect.Method

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AgeCache @Injected constructor(
    private val source: StatusStore<VariableStatus>,
    private val serializer: Any,
    private val clock: Clock,
    internal val failureLogger: FailedSerializationLogger
) : CacheAgeProvider {
    /**
     * hardTtl is checked first, so an age above both limits gives IGNORE_CACHE, and an age exactly
     * equal to a limit is not above it. With softTtl 5 min and hardTtl 1 h, data written 10 min
     * ago gives CACHED_AND_REFRESH.
     */
    override suspend fun getCacheStrategy(
        key: String,
        softTtl: Duration,
        hardTtl: Duration
    ): CacheStrategy {
        // A failed read is logged and ends the flow without a value, which counts as a miss.
        val cachedValue = ParsingFlow(StatusFlow(source.data, this, key))
            .catch { throwable -> AgeErrorHandler(key, this@AgeCache).handle(throwable) }
            .firstOrNull()

        // A key with no stored value emits null, and firstOrNull also returns null for an empty
        // flow, so both cases end as MISS.
        if (cachedValue == null) {
            Timber.i("No data present for $key.")
            return CacheStrategy.MISS
        }
        // A timestamp later than the current clock gives a negative age, which is below both
        // limits and so gives CACHED_ONLY.
        val age = (clock.currentTimeMillis() - cachedValue).toDuration(DurationUnit.MILLISECONDS)
        return when {
            age > hardTtl -> {
                logRefresh(key, age, hardTtl, CacheStrategy.IGNORE_CACHE)
                CacheStrategy.IGNORE_CACHE
            }
            age > softTtl -> {
                logRefresh(key, age, softTtl, CacheStrategy.CACHED_AND_REFRESH)
                CacheStrategy.CACHED_AND_REFRESH
            }
            else -> {
                Timber.v("Cached data for $key is new enough ($age) to be reused; less than thresholds " +
                    "$softTtl and $hardTtl.")
                CacheStrategy.CACHED_ONLY
            }
        }
    }

    private fun logRefresh(
        key: String,
        age: Duration,
        maxAge: Duration,
        status: CacheStrategy
    ) {
        Timber.d("Cached data for $key is ${age.toString()} old, larger than the " +
            "threshold $maxAge for $status.")
    }

    /**
     * The timestamp is stored as a decimal string because the read path parses it back with
     * toLong, and it replaces any earlier value for the key.
     */
    override suspend fun markUpdated(key: String) {
        val timestamp = clock.currentTimeMillis()
        val cacheKey = readCachedValue(key)

        source.edit { preferences ->
            preferences.set(PreferenceKeys.stringKey(buildKey(cacheKey)), timestamp.toString())
        }
    }

    /**
     * The input has already been mapped by readCachedValue; an input "x" gives
     * "NetworkCache:x:last_updated".
     */
    internal fun buildKey(key: String): String {
        return "NetworkCache:${key}:last_updated"
    }

    // Maps the key through a helper method that is resolved and cached reflectively.
    internal fun readCachedValue(cacheKey: String): String {
        return try {
            // The reflective Method is cached, so the class and method lookup runs only on the
            // first call.
            var method = ClassResolver.methodCache.get(1461624929)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    TextUtils.getOffsetAfter("", 0),
                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                ClassResolver.methodCache.put(1461624929, method)
            }
            (method as Method).invoke(serializer, cacheKey) as String
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original error, and a throwable without a cause
            // is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    companion object
}
