/*
 * Turns a FilterSource's item into a FilterOption, checked when the selected value's text equals
 * isSelected as "true" or "false".
 */
package o

fun FilterSource.toFilterOption(callback: (FilterOption) -> Unit, isSelected: Boolean): FilterOption {
    return FilterOption(
        id = item().name,
        text = item().displayName ?: "",
        display = item().type,
        isChecked = selectedValue()?.value == isSelected.toString(),
        value = isSelected,
        onClick = callback,
        imageUrl = item().iconUrl
    )
}
