/*
 * Keeps the state of a filter screen in observable flows: the loaded filters, the sort options,
 * the selected and pending values for each filter name, and the expanded filter key. selectValue
 * and addSelectedValue store values only for names in the loaded filter list, so setFilters must
 * succeed first. setFilters prunes existing selections against the new list. clear and
 * resetSelection put the state back to its defaults.
 */
package app

import o.LoadedValue as LoadState
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

open class FilterStore {

    open val filtersResult = MutableStateFlow<LoadState<List<Filter>, Throwable>>(LoadState.Idle)
    val sortsState = MutableStateFlow<List<Sort>>(emptyList())
    val selectedSort = MutableStateFlow<Sort?>(null)
    val countResult = MutableStateFlow<LoadState<Int, Throwable>>(LoadState.Idle)

    val valueLists = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    @JvmField
    val query = MutableStateFlow<String?>(null)
    /**
     * No replay and one buffer slot, so a single emission can be buffered without suspending, and
     * late collectors miss earlier resets.
     */
    val reset = MutableSharedFlow<Unit>(0, 1)

    val selectedValues =
        MutableStateFlow<Map<String, Set<FilterValue>>>(emptyMap())
    val pendingValues = MutableStateFlow<Map<String, FilterValue>>(emptyMap())

    val activeKey = MutableStateFlow<String?>(null)
    @JvmField
    var lastKey: String? = null
    @JvmField
    var lastFilterName: String? = null
    @JvmField
    var selectedValue = MutableStateFlow<FilterValueEvent?>(null)

    val detail = MutableStateFlow<FilterDetail?>(null)

    fun clear() {
        filtersResult.value = LoadState.Idle
        countResult.value = LoadState.Idle
        sortsState.value = emptyList()
        // sortsState is emptied before this call, so resetSelection sets selectedSort to null
        // here.
        resetSelection()
        activeKey.value = null
        lastFilterName = null
    }

    fun resetSelection() {
        // The first sort is the default; with sortsState empty this gives null.
        selectedSort.value = sortsState.value.firstOrNull()
        selectedValues.value = emptyMap()
        pendingValues.value = emptyMap()
        lastKey = null
    }

    fun selectSort(sort: Sort?) {
        selectedSort.value = sort
    }

    fun selectValue(key: String, value: FilterValue) {
        if (hasFilter(key)) {
            pendingValues.value = pendingValues.value + (key to value)
        }
        lastKey = key
    }

    fun removeKey(key: String) {
        valueLists.value = valueLists.value - key
        pendingValues.value = pendingValues.value - key
        lastKey = key
    }

    fun addSelectedValue(key: String, value: FilterValue) {
        if (hasFilter(key)) {
            // Example: "color" holding {red} plus blue becomes {red, blue}; an equal value adds
            // nothing.
            val values = (selectedValues.value[key] ?: emptySet()) + value
            selectedValues.value = selectedValues.value + (key to values)
        }
        selectedValue.value =
            FilterValueEvent.Added(key, value.displayName)
        lastKey = key
    }

    fun removeSelectedValues(key: String) {
        selectedValues.value = selectedValues.value - key
        lastKey = key
    }

    fun removeSelectedValue(key: String, value: FilterValue) {
        // Matching is by the value field. If the key has no selection, nothing changes but a
        // Removed event is still sent; removing the last value drops the key from both maps.
        selectedValues.value[key]?.filter { it.value != value.value }?.let {
            if (it.isEmpty()) {
                selectedValues.value = selectedValues.value - key
                valueLists.value = valueLists.value - key
            } else {
                selectedValues.value = selectedValues.value + (key to it.toSet())
            }
        }
        selectedValue.value =
            FilterValueEvent.Removed(key, value.displayName)
        lastKey = key
    }

    // Keeps only selections whose filter still exists, narrowed to the values that filter still offers.
    fun setFilters(filters: List<Filter>) {
        activeKey.value = null
        // With duplicate names, associate keeps the values of the last filter.
        val filterValuesMap = filters.associate { it.name to it.values }
        val selectedValue = selectedValues.value.filter { filterValuesMap[it.key] != null }
        // Example: selected color={red, green}, new color offers red and blue, giving color={red},
        // compared by value.
        selectedValues.value = selectedValue.mapValues {
            val currentValues = filterValuesMap[it.key] ?: return@mapValues emptySet<FilterValue>()
            it.value.intersectBy(currentValues) { filterValue -> filterValue.value }.toSet()
        }
        // Pending entries are filtered by name only, not narrowed to current values.
        pendingValues.value = pendingValues.value.filter { filterValuesMap[it.key] != null }
        // Published only after selections are pruned, so collectors never see stale selections
        // with new filters.
        filtersResult.value = LoadState.Success(filters)
    }

    fun toggleActiveKey(key: String) {
        // Toggling the open key again closes it.
        activeKey.value = if (activeKey.value == key) null else key
    }

    fun clearActiveKey() {
        activeKey.value = null
    }

    /**
     * Gives false until filtersResult holds loaded data.
     */
    private fun hasFilter(name: String) = filtersResult.value.dataOrNull()?.any { it.name == name } == true

    open fun refresh() {
    }
}
