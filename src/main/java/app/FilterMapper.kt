/*
 * Turns the repository's filter groups, selected filters, sort group and result count into UI
 * models for a filter screen. filtersState combines four repository flows and, on each emission,
 * rebuilds the whole FilterScreenData and wraps it in Resource.Success. filterByName and sortsFlow
 * expose a single group or the sort section as flows of their own. The caller's selection
 * callbacks are passed unchanged into every built item, so the mapper keeps no selection state;
 * all state comes from the repository flows.
 */
package app

import app.ResourceProvider as StringProvider
import com.raltabex.dto.FilterName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import o.Resource

class FilterMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val repository: FilterRepository
) {

    /**
     * Groups whose name equals one of these slugs never appear in the list built by mapFilters.
     * filterByName does not apply this exclusion, so such groups can still be fetched by name.
     */
    private val slugs = listOf(
        FilterName.CONTENT_PROVIDER.slug,
        FilterName.CONTENT_GROUP.slug,
        FilterName.LOCATION.slug,
        FilterName.RIDE_TYPE_ID.slug,
        FilterName.LANGUAGE.slug
    )

    @Suppress("UNCHECKED_CAST")
    fun filtersState(
        onToggleSelected: (ToggleFilterItem) -> Unit,
        onFilterSelected: (FilterValueItem) -> Unit,
        onSortSelected: (FilterValueItem) -> Unit
    ): Flow<Resource<FilterScreenData, Throwable>> {
        // combine waits until all four flows have emitted once. After that it emits a fresh screen
        // whenever any of them emits, using the latest values of the others. The lambda always
        // yields Success, so an exception from an upstream flow propagates through the flow rather
        // than becoming a Resource failure.
        return combine(
            repository.groups(),
            // The selected filters flow is resolved through the repository's static dispatcher.
            FilterRepository.dispatch(
                arrayOf<Any?>(repository),
                1980118605,
                -1980118604,
                System.identityHashCode(repository)
            ) as Flow<List<SelectedFilter>>,
            repository.sortGroups(),
            repository.resultCount()
        ) { groups, selected, sortGroup, count ->
            val sortItem = sortFilter(sortGroup, onSortSelected)
            // Each of the nine slots is null when its filter is absent from selected.
            // HAS_USER_WORKOUTS feeds two slots (true and false), and WEIGHTS feeds a weights and
            // a no-weights slot, so both halves of each pair appear or vanish together.
            val toggles = FilterToggles(
                toggle(selected, FilterName.COUNTED_IN, onToggleSelected),
                toggle(selected, FilterName.IS_FREEMIUM, onToggleSelected),
                toggle(selected, FilterName.IS_FAVORITE, onToggleSelected),
                toggle(selected, FilterName.HAS_CLOSED_CAPTIONS, onToggleSelected),
                userWorkoutsToggle(selected, true, onToggleSelected),
                userWorkoutsToggle(selected, false, onToggleSelected),
                weightsToggle(selected, onToggleSelected),
                noWeightsToggle(selected, onToggleSelected),
                toggle(selected, FilterName.MADE_FOR_BODY_TRACKING, onToggleSelected)
            )
            Resource.Success(
                FilterScreenData(
                    mapFilters(groups, onFilterSelected),
                    toggles,
                    sortItem,
                    count
                )
            )
        }
    }

    /**
     * An empty sort list returns null, so the screen gets no sort section. An item is checked when
     * its slug matches the selected sort. With no selection, the item whose slug equals
     * SortDefaults.New.defaultSlug() is checked instead; if no item has that slug, none is
     * checked.
     */
    private fun sortFilter(sortGroup: SortGroup, onSelected: (FilterValueItem) -> Unit): FilterItem? {
        if (sortGroup.sorts.isEmpty()) {
            return null
        }
        return FilterItem(
            name = "sort",
            displayName = stringProvider.getString(R.string.filter_sort_title),
            type = "sort",
            imageResId = R.drawable.ic_filter_sort,
            filterValues = sortGroup.sorts.map { item ->
                FilterValueItem(
                    key = item.slug,
                    value = item.slug,
                    name = item.displayName,
                    onSelected = onSelected,
                    checked = item.slug == sortGroup.selected?.slug ||
                        (sortGroup.selected == null && item.slug == SortDefaults.New.defaultSlug())
                )
            },
            isExpanded = sortGroup.isExpanded
        )
    }

    /**
     * The item is checked only when the stored value string equals value.toString(), that is
     * "true" or "false". A null stored value leaves both sides of the pair unchecked.
     */
    private fun userWorkoutsToggle(
        selected: List<SelectedFilter>,
        value: Boolean,
        onSelected: (ToggleFilterItem) -> Unit
    ): ToggleFilterItem? {
        val filter = findSelected(selected, FilterName.HAS_USER_WORKOUTS) ?: return null
        return ToggleFilterItem(
            filter.filter.name,
            FilterLabels.displayName(filter.filter, value),
            filter.filter.type,
            filter.value?.value == value.toString(),
            value,
            onSelected
        )
    }

    /**
     * This item is checked on a stored "true", while noWeightsToggle checks on "false". Both read
     * the same WEIGHTS entry, so at most one of the pair is checked at a time.
     */
    private fun weightsToggle(
        selected: List<SelectedFilter>,
        onSelected: (ToggleFilterItem) -> Unit
    ): ToggleFilterItem? {
        val filter = findSelected(selected, FilterName.WEIGHTS) ?: return null
        return ToggleFilterItem(
            filter.filter.name,
            stringProvider.getString(R.string.filter_weights),
            filter.filter.type,
            filter.value?.value == "true",
            true,
            onSelected
        )
    }

    private fun noWeightsToggle(
        selected: List<SelectedFilter>,
        onSelected: (ToggleFilterItem) -> Unit
    ): ToggleFilterItem? {
        val filter = findSelected(selected, FilterName.WEIGHTS) ?: return null
        return ToggleFilterItem(
            filter.filter.name,
            stringProvider.getString(R.string.filter_no_weights),
            filter.filter.type,
            filter.value?.value == "false",
            false,
            onSelected
        )
    }

    /**
     * A null groups argument yields an empty list. A group is kept only if its name is not in
     * slugs and it has more than one value; for example, a group with exactly one value is
     * dropped.
     */
    private fun mapFilters(
        groups: List<FilterGroup>?,
        onSelected: (FilterValueItem) -> Unit
    ): List<FilterItem> =
        groups
            ?.filter { group ->
                !slugs.contains(group.name.name)
            }
            ?.filter { group ->
                group.name.values.size > 1
            }
            ?.map { group ->
                mapGroup(group, onSelected)
            }
            ?: emptyList()

    /**
     * Every value item gets the group name as its key, so the selection callback receives both the
     * group and the chosen value. checked compares value strings against group.selectedValues. A
     * missing display name becomes an empty string.
     */
    private fun mapGroup(
        group: FilterGroup,
        onSelected: (FilterValueItem) -> Unit
    ): FilterItem {
        val name = group.name.name
        val type = group.name.type
        val displayName = group.name.displayName ?: ""
        val values = group.name.values.map { value ->
            FilterValueItem(
                key = name,
                value = value.value,
                name = value.displayName,
                imageUrl = value.displayImageUrl,
                group = value.group,
                onSelected = onSelected,
                checked = group.selectedValues.any { it.value == value.value }
            )
        }
        return FilterItem(
            name = name,
            displayName = displayName,
            type = type,
            imageResId = countFor(group.name.name),
            filterValues = values,
            isExpanded = group.isExpanded,
            imageUrl = group.name.iconUrl
        )
    }

    fun filterByName(
        name: String,
        onSelected: (FilterValueItem) -> Unit
    ): Flow<FilterItem> {
        // Maps the named group each time groups emits. Emissions where no group has that name are
        // dropped by filterNotNull, so collectors see nothing until such a group appears.
        return repository.groups().map { list ->
            list.firstOrNull { group ->
                group.name.name == name
            }?.let { group ->
                mapGroup(group, onSelected)
            }
        }.filterNotNull()
    }

    fun sortsFlow(
        onSelected: (FilterValueItem) -> Unit
    ): Flow<FilterItem> {
        // Emissions whose sort list is empty map to null and are skipped, so no empty sort item is
        // ever delivered.
        return repository.sortGroups().map { sortGroup ->
            sortFilter(sortGroup, onSelected)
        }.filterNotNull()
    }

    /** Returns the drawable resource used as the icon of the filter with the given name. */
    fun countFor(name: String): Int =
        when (FilterName.safeFromString(name)) {
            // Any name not matched below falls to the class-type icon, including the names in
            // slugs. MUSCLE_GROUP and BODY_FOCUS share one icon.
            FilterName.DURATION -> R.drawable.ic_filter_length
            FilterName.CLASS_TYPE_ID -> R.drawable.ic_filter_class_type
            FilterName.INSTRUCTOR_ID -> R.drawable.ic_filter_instructors
            FilterName.MUSIC_GENRE -> R.drawable.ic_filter_music
            FilterName.DIFFICULTY_LEVEL -> R.drawable.ic_filter_difficulty
            FilterName.SUBTITLES -> R.drawable.ic_filter_subtitles
            FilterName.CLASS_LANGUAGES -> R.drawable.ic_language_filter
            FilterName.MUSCLE_GROUP, FilterName.BODY_FOCUS -> R.drawable.ic_filter_muscle_group
            else -> R.drawable.ic_filter_class_type
        }

    /**
     * value defaults to true and no call in this class overrides it. Building the item is left to
     * SelectedFilterMapper.toToggle; this method only returns null when the filter is not
     * selected.
     */
    private fun toggle(
        selected: List<SelectedFilter>,
        name: FilterName,
        onSelected: (ToggleFilterItem) -> Unit,
        value: Boolean = true
    ): ToggleFilterItem? {
        val filter = findSelected(selected, name) ?: return null
        return SelectedFilterMapper.toToggle(filter, onSelected, value)
    }

    /**
     * Matches on the slug and returns the first hit, so any later entry with the same name is
     * ignored.
     */
    private fun findSelected(selected: List<SelectedFilter>, name: FilterName): SelectedFilter? =
        selected.firstOrNull { it.filter.name == name.slug }

}
