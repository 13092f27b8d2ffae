/*
 * Looks up filter metadata for the query's first and second values and returns the values of the
 * "fitness_discipline" filter. Each lookup runs under one mutex. The service is called on the
 * context from contextProvider, and the response is normalized by fetchFilters before it is read.
 * Results are keyed by CacheKey and wrapped in CacheEntry.
 */
package o

import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import com.raltabex.dto.polaris.PolarisFiltersResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class FileLruCache @Inject constructor(
    private val service: PolarisFiltersService,
    private val contextProvider: ContextProvider
) {
    private val cache: Map<CacheKey, CacheEntry> = emptyMap()
    private val mutex = Mutex()

    suspend fun fitnessDisciplineValues(
        query: MetadataIndexer.Query
    ): List<FilterValue> {
        // The whole lookup and fetch is held under the mutex, so concurrent callers run one at a
        // time.
        return mutex.withLock {
            val first = query.first
            val second = query.second
            // If either first or second is null, no lookup or fetch happens and the caller gets an
            // empty list.
            val values = if (first != null && second != null) {
                val third = query.third
                // Served from the cache when present, otherwise fetched and stored
                val response = cache[CacheKey(first, second, third, null)]?.response
                    ?: withContext(contextProvider.context()) {
                        fetchFilters(first, second, third, null)
                    }.also {
                        CacheMaps.put(cache, CacheKey(first, second, third, null), CacheEntry(it))
                    }
                // Only the first data entry with non-null filters is searched, and a missing
                // "fitness_discipline" filter there also yields an empty list.
                response.data
                    .firstOrNull { it.filters != null }
                    ?.filters
                    ?.firstOrNull { it.name == "fitness_discipline" }
                    ?.values
            } else {
                null
            }
            values ?: emptyList()
        }
    }

    private suspend fun fetchFilters(
        startDate: String,
        endDate: String,
        excludeFilters: String?,
        extra: String?
    ): PolarisFiltersResponse {
        // Filters named by a collections slug are renamed to the matching regular slug
        return service.getFilters(startDate, endDate, excludeFilters, extra).run {
            copy(
                data = data.map { polarisFilters ->
                    polarisFilters.copy(
                        filters = polarisFilters.filters?.map { polarisFilter ->
                            FilterName.values().firstOrNull {
                                it.slug == polarisFilter.name ||
                                        it.collectionsSlug == polarisFilter.name
                            }?.let {
                                polarisFilter.copy(name = it.slug)
                            } ?: polarisFilter
                        }
                    )
                }
            )
        }
    }

    /**
     * In the calls shown, fourth is always null, and the key's equality covers all four fields.
     */
    data class CacheKey(
        @JvmField val first: String,
        @JvmField val second: String,
        @JvmField val third: String?,
        @JvmField val fourth: String?
    ) {
        override fun toString(): String =
            "values(valueOf=" + first + ", cancel=" + second + ", values=" + third +
                    ", INotificationSideChannel=" + fourth + ")"
    }

    data class CacheEntry(
        val response: PolarisFiltersResponse
    ) {
        override fun toString(): String =
            "valueOf(INotificationSideChannel=" + response + ")"
    }

    companion object
}
