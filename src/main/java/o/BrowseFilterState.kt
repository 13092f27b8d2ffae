package o

import app.ResourceProvider as StringProvider
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterName
import com.raltabex.dto.extensions.toAnalyticsName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 *
 * Holds the selected browse category and builds labels and filter parameters from it
 *
 * @param stringResources provides string resources for generating strings
 *
 */
class BrowseFilterState(
    private val stringResources: StringProvider,
    private val resourceProvider: ResourceProvider,
    private val filterMapState: FilterMapState,
    private val parentFilters: SelectionSource
) : SelectionSource by parentFilters {
    /**
     * Built once with isInitial = true, so later resets return to this flag and to the selection
     * read at construction.
     */
    private val initialState = FilterState(true, selectionDetector())
    private val stateFlow = MutableStateFlow(initialState)
    val state: Flow<FilterState>
        get() = stateFlow
    val categoryFlow: Flow<BrowseCategory?> = CategoryFlow(stateFlow)
    val notifyFlow: Flow<Boolean> = BooleanFlow(state)

    fun currentState(): FilterState {
        return stateFlow.value
    }

    fun select(detector: CategorySelection) {
        // Keeps the current isInitial flag; only the selection changes.
        stateFlow.value = stateFlow.value.copy(selection = detector)
    }

    fun updateSelection() {
        // Sets isInitial back to true but keeps the current selection.
        stateFlow.value = initialState.copy(selection = currentState().selection)
    }

    fun categorySlug(): String {
        // A missing category falls back to the fixed slug "All".
        return currentState().selection.category?.slug ?: "All"
    }

    fun categoryName(): String {
        return currentState().selection.category?.name
            ?: stringResources.getString(R.string.scheduled_class_browse_category_all)
    }

    fun hashedUserData(): FilterParams {
        val state = currentState()
        val hashedUserData = FilterParams()
        hashedUserData.setCategory(state.selection.category)
        hashedUserData.setInitial(state.isInitial)
        // Null when no values are selected for this filter. Otherwise the list's toString form,
        // e.g. "[a, b]".
        hashedUserData.setInstructorIds(sortedSlugs(FilterName.INSTRUCTOR_ID)?.toString())
        // Both helpers sort by listOrder with a stable sort, so ids and names line up index by
        // index.
        hashedUserData.setInstructorNames(displayNames(FilterName.INSTRUCTOR_ID)?.toString())
        hashedUserData.setDurationIds(sortedSlugs(FilterName.DURATION)?.toString())
        hashedUserData.setDurationNames(displayNames(FilterName.DURATION)?.toString())
        return hashedUserData
    }

    fun displayName(): String {
        val detector = currentState().selection
        val category = detector.category
        val name = category?.toAnalyticsName() ?: detector.label
        return when {
            // Matches "All" in any letter case, e.g. "ALL" also becomes "All Selected".
            name.equals("All", true) -> "All Selected"
            else -> name
        }
    }

    private fun sortedSlugs(filterName: FilterName): List<String>? {
        return filterMapState
            .selectedFilters()
            .value[filterName.slug]
            ?.sortedWith(ListOrderComparator())
            ?.map { it.value }
    }

    private fun displayNames(filterName: FilterName): List<String>? {
        return filterMapState
            .selectedFilters()
            .value[filterName.slug]
            ?.sortedWith(FilterValueComparator())
            ?.map { it.displayName }
    }

    companion object
}
