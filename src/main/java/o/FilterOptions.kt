/*
 * Turns one Boolean choice of a FilterSource into a FilterOption, checked only when the selected
 * value's text matches that Boolean's text.
 */
package o

fun FilterSource.createFilterOption(
    onSelectCallback: (FilterOption) -> Unit,
    option: Boolean
) = FilterOption(
    filterKey = descriptor.name,
    displayName = descriptor.displayName ?: "",
    type = descriptor.type,
    checked = selectedValue?.value == option.toString(),
    value = option,
    onSelectCallback = onSelectCallback,
    icon = descriptor.iconUrl
)
