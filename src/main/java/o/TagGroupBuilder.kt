package o

import com.raltabex.dto.FilterName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Builds the tag groups and toggle tags for the current filter and sort state.
 */
class TagGroupBuilder @InjectConstructor constructor(
    private val filterPost: FilterBuilder,
    private val filterCache: FilterCache
) {

    /** Slugs of filters that get no tag group of their own. */
    private val filterExclusions: List<String?> = listOf(
        FilterName.CONTENT_PROVIDER.slug,
        FilterName.CONTENT_GROUP.slug,
        FilterName.LOCATION.slug,
        FilterName.RIDE_TYPE_ID.slug,
        FilterName.LANGUAGE.slug,
    )

    companion object {
        @JvmStatic
        fun sortTagGroupOf(
            alvaRia: TagGroupBuilder,
            sortState: FilterSelectionHolder,
            function: (FilterTag) -> Unit
        )
                : TagGroup? {
            return alvaRia.toSortTagGroup(sortState, function)
        }

        @JvmStatic
        fun tagGroupOf(
            alvaRia: TagGroupBuilder,
            selection: FilterSelection,
            function: (FilterTag) -> Unit
        )
                : TagGroup {
            return alvaRia.toTagGroup(selection, function)
        }

    }

    /**
     * Combines filter selections, toggle options, sort state and count into one state.
     *
     * @param onToggleClick callback for the toggle tags
     * @param onTagClick callback for the tags of the filter groups
     * @param onSortClick callback for the sort tags
     */
    fun tagGroups

                (
        onToggleClick: (ToggleTag) -> Unit, onTagClick: (FilterTag) -> Unit,
        onSortClick: (FilterTag) -> Unit
    ): Flow<Outcome<TagGroupHolder, Throwable>> {
        // The lambda parameters take the four flows in order: selections, options, sort state,
        // count. Go by position, not by their names. Nothing is emitted until all four have
        // emitted once, and any later change rebuilds the whole holder.
        return combine(filterCache.filterSelections(),
        filterCache.filterOptions(),
        filterCache.sortState(),
        filterCache.count()) {
            filterSelectionsToApply, filterSelectionsToDisplay, filteredGroups, groupDefs ->
            val tagGroupHolder = toSortTagGroup(filteredGroups, onSortClick)

            // Arguments are positional in FilterLog. Each entry is null when its option is absent
            // from the options list.
            val filterLog = FilterLog(
                toggleTag(
                    filterSelectionsToDisplay,
                    FilterName.COUNTED_IN,
                    onToggleClick
                ),
                toggleTag(
                    filterSelectionsToDisplay,
                    FilterName.IS_FREEMIUM,
                    onToggleClick
                ),
                toggleTag(
                    filterSelectionsToDisplay,
                    FilterName.IS_FAVORITE,
                    onToggleClick
                ),
                toggleTag(
                    filterSelectionsToDisplay,
                    FilterName.HAS_CLOSED_CAPTIONS,
                    onToggleClick
                ),
                userWorkoutsTag(
                    filterSelectionsToDisplay,
                    true,
                    onToggleClick
                ),
                userWorkoutsTag(
                    filterSelectionsToDisplay,
                    false,
                    onToggleClick
                ),
                weightsTag(
                    filterSelectionsToDisplay,
                    onToggleClick
                ),
                noWeightsTag(
                    filterSelectionsToDisplay,
                    onToggleClick
                ),
                toggleTag(
                    filterSelectionsToDisplay,
                    FilterName.MADE_FOR_BODY_TRACKING,
                    onToggleClick
                )
            )

            val filterGroups = toTagGroups(filterSelectionsToApply, onTagClick)

            Outcome.Success(
                TagGroupHolder(
                    filterGroups,
                    filterLog,
                    tagGroupHolder,
                    groupDefs
                )
            )
        }
    }

    /**
     * Tag group of the filter with the given name.
     *
     * @param filterName name of the filter
     * @param onTagClick callback for the tags
     */
    fun tagGroup(filterName: String, onTagClick: (FilterTag) -> Unit): Flow<TagGroup> {
        // filterNotNull drops the null emitted when no selection has this name, so a missing
        // filter yields no emission.
        return FilterValueFlow(
            filterCache.filterSelections(),
            this,
            onTagClick,
            filterName
        ).filterNotNull()
    }



    /**
     * Sort tag group.
     *
     * @param onTagClick callback for the sort tags
     */
    fun sortTagGroup(onTagClick: (FilterTag) -> Unit): Flow<TagGroup> {
        return FilterNameFlow(
            filterCache.sortState(),
            this,
            onTagClick
        ).filterNotNull()
    }

    /**
     * Builds the sort tag group, or null when there are no sorts.
     * Without a selected sort, the "New" sort is checked.
     */
    private fun toSortTagGroup(sortState: FilterSelectionHolder, onClick: (FilterTag) -> Unit): TagGroup? {
        // No sorts gives null rather than an empty group; sortTagGroup drops it with
        // filterNotNull.
        if (sortState.sorts().isEmpty()) return null
        val title = filterPost.getString(R.string.filter_sort_title)
        val icon = R.drawable.ic_filter_sort
        // With no selected sort, the tag whose slug equals SortType.New.slug() is checked. For
        // sorts [a, new] and no selection, only new is checked.
        val tags = sortState.sorts().map { sort ->
            val isChecked = sort.slug == sortState.selectedSort()?.slug ||
                (sortState.selectedSort() == null && sort.slug == SortType.New.slug())
            FilterTag(sort.slug, sort.slug, sort.displayName, onClick = onClick, isChecked = isChecked)
        }
        return TagGroup("sort", title, "sort", icon, tags, sortState.isEnabled())
    }

    /**
     * Toggle tag for the user workouts filter with the given value.
     */
    private fun userWorkoutsTag(
        filteredGroups: List<FilterOption>,
        value: Boolean,
        onClick: (ToggleTag) -> Unit
    ): ToggleTag? {
        // The selected value is compared as a string, so value true matches only "true".
        val filterSelectionName = findOption(filteredGroups, FilterName.HAS_USER_WORKOUTS) ?: return null
        return ToggleTag(
            filterSelectionName.filter().name,
            FilterLabels.label(filterSelectionName.filter(), value),
            filterSelectionName.filter().type,
            filterSelectionName.selectedValue()?.value == value.toString(),
            value,
            onClick
        )
    }

    /**
     * Toggle tag for classes with weights.
     */
    private fun weightsTag(filteredGroups: List<FilterOption>, onClick: (ToggleTag) -> Unit): ToggleTag? {
        // weightsTag and noWeightsTag read the same WEIGHTS option; a selected value of "true" or
        // "false" checks at most one of them.
        val filterSelectionName = findOption(filteredGroups, FilterName.WEIGHTS) ?: return null
        return ToggleTag(
            filterSelectionName.filter().name,
            filterPost.getString(R.string.filter_weights),
            filterSelectionName.filter().type,
            filterSelectionName.selectedValue()?.value == "true",
            true,
            onClick
        )
    }

    /**
     * Toggle tag for classes without weights.
     */
    private fun noWeightsTag(filteredGroups: List<FilterOption>, onClick: (ToggleTag) -> Unit): ToggleTag? {
        val filterSelectionName = findOption(filteredGroups, FilterName.WEIGHTS) ?: return null
        return ToggleTag(
            filterSelectionName.filter().name,
            filterPost.getString(R.string.filter_no_weights),
            filterSelectionName.filter().type,
            filterSelectionName.selectedValue()?.value == "false",
            false,
            onClick
        )
    }


    /**
     * Tag groups of the selections that are not excluded and have values.
     *
     * @param onClick callback for the tags
     */
    private fun toTagGroups(
        filteredGroups: List<FilterSelection>?,
        onClick: (FilterTag) -> Unit
    ): List<TagGroup> {
        // A null list yields an empty list. Excluded slugs and filters with no values get no
        // group.
        return filteredGroups
            ?.filter { filterExclusions.contains(it.filter().name).not() }
            ?.filter { it.filter().values.size > 0 }
            ?.map { toTagGroup(it, onClick) } ?: listOf()
    }

    /**
     * Builds the tag group of a filter, checking the tags of its selected values.
     *
     * @param onClick callback to handle press on individual chips
     */
    private fun toTagGroup(
        it: FilterSelection,
        onClick: (FilterTag) -> Unit
    ): TagGroup {
        val name = it.filter().name
        val type = it.filter().type
        // A null display name becomes an empty title.
        val displayName = it.filter().displayName ?: ""
        // A tag is checked when any selected value has the same value string; tags are kept in the
        // order of the filter's values.
        val tags = it.filter().values.map { snapshot ->
            FilterTag(
                name,
                snapshot.value,
                snapshot.displayName,
                snapshot.displayImageUrl,
                onClick,
                it.selectedValues().any { snapshot2 -> snapshot2.value == snapshot.value },
                snapshot.group
            )
        }
        return TagGroup(
            name,
            displayName,
            type,
            iconFor(it.filter().name),
            tags,
            it.isEnabled(),
            it.filter().iconUrl
        )
    }
    /**
     * Gets icon for filter type
     *
     * @param name name of the filter
     */
    fun iconFor(name: String): Int =
        when (FilterName.safeFromString(name)) {
            FilterName.DURATION -> R.drawable.ic_filter_length
            FilterName.CLASS_TYPE_ID -> R.drawable.ic_filter_class_type
            FilterName.INSTRUCTOR_ID -> R.drawable.ic_filter_instructors
            FilterName.MUSIC_GENRE -> R.drawable.ic_filter_music
            FilterName.DIFFICULTY_LEVEL -> R.drawable.ic_filter_difficulty
            FilterName.SUBTITLES -> R.drawable.ic_filter_subtitles
            FilterName.MUSCLE_GROUP -> R.drawable.ic_filter_muscle_group
            FilterName.BODY_FOCUS -> R.drawable.ic_filter_muscle_group
            FilterName.CLASS_LANGUAGES -> R.drawable.ic_language_filter
            else -> R.drawable.ic_filter_class_type
        }

    /**
     * Only the first option with the matching slug is used.
     */
    private fun findOption(options: List<FilterOption>, name: FilterName): FilterOption? =
        options.firstOrNull { it.filter().name == name.slug }

    private fun toggleTag(
        options: List<FilterOption>,
        name: FilterName,
        onClick: (ToggleTag) -> Unit,
        value: Boolean = true
    ): ToggleTag? {
        val option = findOption(options, name)
        // value defaults to true, so callers that pass no value build the "on" tag.
        return if (option == null) null else ToggleTagMapper.map(option, onClick, value)
    }
}
