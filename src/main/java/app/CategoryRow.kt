/*
 * Holds one row's categories, its handler and its expanded, selected and visible flags as a data
 * class.
 */
package app

import com.raltabex.dto.BrowseCategory

data class CategoryRow(
    val categories: List<BrowseCategory>,
    val handler: RowHandler,
    val expanded: Boolean,
    val selected: Boolean,
    val visible: Boolean
) {
    /**
     * Replaces the generated text with its own fixed labels.
     */
    override fun toString(): String =
        "Name3(cancel=$categories, values=$handler, cancelAll=$expanded, valueOf=$selected, INotificationSideChannel=$visible)"
}
