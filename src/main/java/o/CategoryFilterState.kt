package o

import com.raltabex.dto.BrowseCategory

/**
 * State of the schedule's category filter: whether categories are still loading, and the current
 * selection.
 */
data class CategoryFilterState(
    val loading: Boolean,
    val selection: Selection,
) {
    /**
     * The selected category; null when no category (all of them) is selected.
     */
    data class Selection(
        val category: BrowseCategory?,
    )
}
