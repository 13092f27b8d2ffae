/*
 * Turns each cached string from upstream into a typed value for the downstream collector. A
 * non-null string is deserialized by the repository using both the type reference and the type. A
 * null one triggers a refresh for the key using the fetcher.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CachedValueCollector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: CacheRepository,
    private val typeReference: TypeReference<T>,
    private val type: Type,
    private val key: String,
    private val fetcher: Function1<*, *>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val data = if (value == null) {
            Timber.e("Unexpectedly failed to read data from cache for $key, triggering refresh. ")
            // Missing cache data: refresh synchronously and use its result or rethrow its error
            val result = CacheRepository.RefreshResult<T>()
            repository.refresh(key, type, fetcher, result)
            result.value ?: throw result.error
        } else {
            repository.deserialize(value, typeReference, type)
        }
        // Both branches end here, so downstream receives exactly one typed value per upstream item
        // unless the refresh throws.
        downstream.emit(data)
    }
}
