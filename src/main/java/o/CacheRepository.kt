package o

import com.fasterxml.jackson.core.type.TypeReference
import java.lang.reflect.Type

/**
 * A network cache that keeps responses as serialized strings by key. A value that is missing from
 * the cache is refreshed through its fetcher; the refresh leaves the fetched value, or the error
 * that ended it, in a RefreshResult (see CachedValueCollector).
 */
interface CacheRepository {

    /** Refreshes the value stored under key through fetcher and returns when the refresh is done. */
    suspend fun <T> refresh(key: String, type: Type, fetcher: Function1<*, *>, result: RefreshResult<T>)

    /** Reads a cached string back into its value. */
    fun <T> deserialize(value: String, typeReference: TypeReference<T>, type: Type): T

    /**
     * Outcome of a refresh: the fetched value, or the error to rethrow when no value arrived. A
     * refresh that leaves no value counts as a failure.
     */
    class RefreshResult<T>(
        var value: T? = null,
        var error: Exception = RuntimeException("Unexpectedly null data."),
    )
}
