package common

import com.raltabex.dto.BrowseCategory

/** A browse category in the category bar, with whether it is the selected one (BrowseCategoryMapper). */
data class SelectableCategory(
    val category: BrowseCategory,
    val isSelected: Boolean
)
