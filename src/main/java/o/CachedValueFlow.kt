/*
 * Adapts a flow of cached strings into a flow of typed values by routing each collection through a
 * CachedValueCollector.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedValueFlow<T>(
    private val upstream: Flow<String?>,
    private val repository: CacheRepository,
    private val typeReference: TypeReference<T>,
    private val type: Type,
    private val key: String,
    private val fetcher: Function1<*, *>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh collector is built on every collect call, so separate collections share only
        // these constructor values and the repository.
        upstream.collect(
            CachedValueCollector(
                downstream = collector,
                repository = repository,
                typeReference = typeReference,
                type = type,
                key = key,
                fetcher = fetcher
            )
        )
    }
}
