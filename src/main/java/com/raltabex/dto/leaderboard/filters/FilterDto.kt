package com.raltabex.dto.leaderboard.filters

/**
 * Sealed, so a when over Group and Single needs no else branch; a Group's items may be further
 * Groups, so walking the tree must recurse.
 */
sealed class FilterDto {

    /**
     * Both Group and Single carry these two.
     */
    abstract val displayName: String
    abstract val slug: String

    /**
     * A filter option that represents a group of nested filter items.
     *
     * @property selectionMode How items within this group are selected.
     * @property renderMode How the group is rendered.
     * @property items The list of nested [FilterDto] items within this group.
     */
    data class Group(
        override val displayName: String,
        override val slug: String,
        val selectionMode: FilterSelectionMode,
        val renderMode: FilterRenderMode,
        val items: List<FilterDto>
    ) : FilterDto()

    /**
     * A single selectable filter option.
     *
     * @property count The numeric value associated with this filter option.
     * @property filter The filter value applied by this option.
     */
    data class Single(
        override val displayName: String,
        override val slug: String,
        val count: Int,
        val filter: String,
        val itemType: FilterItemType,
        val shortName: String,
    ) : FilterDto()
}
