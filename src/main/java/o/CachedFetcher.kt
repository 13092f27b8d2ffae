package o

import com.fasterxml.jackson.core.type.TypeReference
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Responses kept in memory under the current user and their path. [fetch] first serves a kept
 * response younger than maxAge, then asks again (and keeps the answer) unless the kept one is
 * younger than minAge.
 */
@Singleton
class CachedFetcher @Inject constructor() {
    private class Entry(val value: Any?, val savedAt: Long)

    private val entries = ConcurrentHashMap<String, Entry>()

    @Volatile
    private var userId: String? = null

    /** Later fetches read and keep responses under this user. */
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> fetch(
        type: Type,
        typeReference: TypeReference<T>,
        path: String,
        minAge: Duration,
        maxAge: Duration,
        request: suspend () -> T
    ): Flow<T> = flow {
        val key = "$userId $path"
        val kept = entries[key]
        if (kept != null) {
            val age = (System.currentTimeMillis() - kept.savedAt).milliseconds
            if (age < maxAge) {
                emit(kept.value as T)
                if (age < minAge) return@flow
            }
        }
        val value = request()
        entries[key] = Entry(value, System.currentTimeMillis())
        emit(value)
    }
}
