package o

/**
 * One option of a collection filter as CollectionFilterOptionDelegate shows it: its title, whether
 * it is selected, and the action run with the option when it is clicked.
 */
interface FilterOption {
    fun title(): CharSequence

    fun isSelected(): Boolean

    fun onClick(): (FilterOption) -> Unit
}
