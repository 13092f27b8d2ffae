package common

/** The category bar's categories, in list order, each marked selected or not (BrowseCategoryMapper). */
data class CategorySelectionState(
    val categories: List<SelectableCategory>
)
