package o

import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterResponse
import com.raltabex.dto.FilterValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class FilterValuesRepository @ConstructorInjected constructor(
    private val api: FilterApi,
    private val dispatchers: DispatcherProvider
) {
    data class Loaded(val response: FilterResponse)
    data class Key(val sport: String, val category: String?)

    private val _filters = MutableStateFlow<Map<Key, Loaded>>(emptyMap())
    val filters: StateFlow<Map<Key, Loaded>> = _filters.asStateFlow()

    private val mutex = Mutex()

    // -------------------------------
    // Public: fetching
    // -------------------------------

    suspend fun fetchFilterValues(request: FilterRequests.FilterRequest): List<FilterValue> = mutex.withLock {
        /**
         * The lock spans load and store so concurrent fetches cannot overwrite each other's map
         * update.
         */
        val response = loadFilters(request, category = null)
        _filters.value = withEntry(_filters.value, Key(request.slug, null), Loaded(response))

        /**
         * Only fitness discipline values are returned; a missing filter list or discipline filter
         * yields an empty list.
         */
        response.filters
            ?.find { it.name == "fitness_discipline" }
            ?.values
            ?: emptyList()
    }

    private suspend fun loadFilters(request: FilterRequests.FilterRequest, category: String?): FilterResponse =
        withContext(dispatchers.io()) {
            val response = api.fetchFilters(request.slug, category)
            // Filters that arrive under a known slug or collections slug get the canonical slug
            val aliased = response.filters?.map { filter ->
                val filterName = FilterName.entries.firstOrNull {
                    // The first enum entry matching either slug wins, so names are normalized
                    // before the muscle group lookup below.
                    it.slug == filter.name || it.collectionsSlug == filter.name
                }
                if (filterName != null) filter.copy(name = filterName.slug) else filter
            }
            // Muscle group values without a group get the fallback group
            val filters = if (aliased != null) {
                // Runs after aliasing, so a muscle group filter named by its collections slug is
                // found too.
                val muscleGroup = aliased.firstOrNull { it.name == FilterName.MUSCLE_GROUP.slug }
                if (muscleGroup != null) {
                    val values = muscleGroup.values.map { value ->
                        if (value.group == null) value.copy(group = "filter_group_fallback") else value
                    }
                    replaceMatching(aliased, muscleGroup.copy(values = values), MuscleGroupPredicate)
                } else {
                    aliased
                }
            } else {
                // A null filter list stays null rather than becoming empty.
                null
            }
            response.copy(filters = filters)
        }

    companion object
}
