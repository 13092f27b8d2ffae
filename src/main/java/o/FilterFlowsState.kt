package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class FilterFlowsState {
    open val filtersFlow = MutableStateFlow<Resource<List<Filter>, Throwable>>(Resource.Loading)
    val sortsFlow = MutableStateFlow<List<Sort>>(emptyList())
    val selectedSort = MutableStateFlow<Sort?>(null)
    val countFlow = MutableStateFlow<Resource<Int, Throwable>>(Resource.Loading)
    val appContext = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    @JvmField
    val currentValue = MutableStateFlow<String?>(null)
    @JvmField
    var lastKey: String? = null
    @JvmField
    var lastName: String? = null
    /**
     * The one-slot buffer lets tryEmit succeed while an event waits for a slow collector.
     */
    val clearEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val valuesByFilter = MutableStateFlow<Map<String, Set<FilterValue>>>(emptyMap())
    val selectedValues = MutableStateFlow<Map<String, FilterValue>>(emptyMap())
    val notifyFlow = MutableStateFlow<String?>(null)
    @JvmField
    var changes = MutableStateFlow<FilterChange?>(null)
    val lastCleared = MutableStateFlow<LastClearCacheTime?>(null)

    fun reset() {
        filtersFlow.value = Resource.Loading
        countFlow.value = Resource.Loading
        sortsFlow.value = emptyList()
        // Must run after sortsFlow is emptied, so selectedSort resets to null rather than a stale
        // first sort.
        this.resetSelections()
        notifyFlow.value = null
        lastName = null
    }

    fun resetSelections() {
        // Null when no sorts are loaded.
        selectedSort.value = sortsFlow.value.firstOrNull()
        valuesByFilter.value = emptyMap()
        selectedValues.value = emptyMap()
        lastKey = null
    }

    // No-op hook for subclasses.
    open fun refresh() {

    }

    fun setSort(sort: Sort?) {
        selectedSort.value = sort
    }

    fun selectValue(key: String, value: FilterValue) {
        if (hasFilter(key)) selectedValues.value += key to value
        lastKey = key
    }

    fun removeKey(key: String) {
        appContext.value -= key
        selectedValues.value -= key
        lastKey = key
    }

    /**
     * changes and lastKey are updated even when hasFilter rejects the key and nothing is stored.
     */
    fun addValue(key: String, value: FilterValue) {
        if (hasFilter(key)) valuesByFilter.value += key to (valuesByFilter.value.get(key)
            ?: emptySet()) + value
        changes.value = FilterChange.Cancel(key, value.displayName)
        lastKey = key
    }

    fun removeValue(key: String, value: FilterValue) {
        // Matches on the value field, so every entry sharing that value is removed; if the key has
        // no set, only changes and lastKey move.
        val values = valuesByFilter.value.get(key)?.filter { it.value != value.value }
        if (values != null) {
            // Drop the filter entirely once its last value is removed.
            if (values.isEmpty()) {
                valuesByFilter.value -= key
                appContext.value -= key
            }
            else valuesByFilter.value += key to values.toSet()
        }
        changes.value = FilterChange.Value(key, value.displayName)
        lastKey = key
    }

    fun removeFilterValues(key: String) {
        valuesByFilter.value -= key
        lastKey = key
    }

    fun setFilters(filters: List<Filter>) {
        notifyFlow.value = null
        // With duplicate filter names, toMap keeps the last one.
        val filterMap = filters.map { it.name to it.values }.toMap()
        // Keep only selections whose filter still exists, limited to the values it still offers.
        val validFilters = valuesByFilter.value.filterKeys { filterMap[it] != null }
        val currentFilters = validFilters.mapValues { (name, value) ->
            val filterValues = filterMap.get(name)
            if (filterValues == null) emptySet<FilterValue>()
            else {
                val filteredValues = SelectionColorProvider.filterAllowValues(value, filterValues) { it.value }
                filteredValues.toSet()
            }
        }
        valuesByFilter.value = currentFilters
        val selected = selectedValues.value
        // Only the key is checked here; the selected value is kept even if that filter no longer
        // offers it.
        selectedValues.value = selected.filterKeys { filterMap[it] != null }
        filtersFlow.value = Resource.Success(filters)
    }

    // Toggles the given name: setting it again clears it.
    fun setNotify(name: String) {
        notifyFlow.value = if (notifyFlow.value == name) null else name
    }

    fun clearNotify() {
        notifyFlow.value = null
    }

    /**
     * False unless filtersFlow currently yields a list from getOrNull that holds a filter of this
     * name, so selections made before filters load are dropped.
     */
    private fun hasFilter(name: String): Boolean {
        val filters = filtersFlow.value.getOrNull()
        return filters?.any { it.name == name } ?: false
    }
}
