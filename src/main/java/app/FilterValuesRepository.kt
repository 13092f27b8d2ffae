/*
 * Returns the values of the "fitness_discipline" filter for a request, calling the API at most
 * once per source, locale and platform combination. getFilterValues does all its work while
 * holding the mutex. On a cache miss it calls fetchFilters on the io dispatcher, which renames
 * filters to their FilterName slug. The renamed response is then cached, so later calls read it
 * from the cache.
 */
package app

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import com.raltabex.dto.polaris.PolarisFilter
import com.raltabex.dto.polaris.PolarisFiltersResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FilterValuesRepository(
    private val api: FiltersApi,
    private val dispatcherProvider: DispatcherProvider,
) {
    data class FilterCacheKey(
        val source: String,
        val locale: String,
        val platform: String?,
        val variant: String?,
    )

    data class FiltersResponseHolder(
        val response: PolarisFiltersResponse,
    )

    /**
     * Guards the cache, so that concurrent callers wait for a single request per key
     * instead of fetching the same filters again.
     */
    private val mutex: Mutex = Mutex()

    suspend fun getFilterValues(request: FilterRequest): List<FilterValue> =
        mutex.withLock {
            val fitnessDisciplineFilterValues = run {
                // A missing source or locale skips the cache and the API, and the method returns
                // an empty list.
                if (request.source == null || request.locale == null) return@run null

                val source = request.source
                val locale = request.locale
                val platform = request.platform

                // The variant is always null here, so every entry this method caches has a null
                // variant.
                val filtersResponse =
                    cache[FilterCacheKey(source, locale, platform, null)]?.response ?: withContext(dispatcherProvider.io) {
                        fetchFilters(
                            source = source,
                            locale = locale,
                            platform = platform,
                            variant = null,
                        )
                    }.also {
                        cache += FilterCacheKey(source, locale, platform, null) to FiltersResponseHolder(it)
                    }

                // Only the first data entry with a non-null filter list is searched. Names were
                // already remapped to slugs, so a filter that arrived under its collections slug
                // still matches.
                filtersResponse.data.firstOrNull { it.filters != null }?.filters
                    ?.firstOrNull { it.name == "fitness_discipline" }
                    ?.values
            }

            fitnessDisciplineFilterValues ?: emptyList()
        }

    /**
     * Each store replaces the whole map with a new one, and other code can read or replace it.
     */
    @JvmField
    var cache: Map<FilterCacheKey, FiltersResponseHolder> = emptyMap()

    private suspend fun fetchFilters(
        source: String,
        locale: String,
        platform: String?,
        variant: String?,
    ): PolarisFiltersResponse {
        val response =
            api.fetchFilters(
                source = source,
                locale = locale,
                platform = platform,
                variant = variant,
            )

        // Filters named by a collections slug are renamed to the matching FilterName slug
        val remappedFilterValues: List<PolarisFilter> =
            response.data.map { polarisFilter ->
                val updatedFilter = polarisFilter.filters?.map { filter: Filter ->
                    FilterName.entries
                        .firstOrNull { it.slug == filter.name || it.collectionsSlug == filter.name }
                        ?.let { filter.copy(name = it.slug) }
                        ?: filter
                }

                // An entry whose filters are null keeps null.
                polarisFilter.copy(filters = updatedFilter)
            }

        return response.copy(data = remappedFilterValues)
    }

    companion object
}
