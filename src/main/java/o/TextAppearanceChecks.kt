package o

/** Whether the item at index 0 is a [TextAppearanceItem]. */
internal fun VersionSelector.isTextAppearanceItem() = getItem(0) is TextAppearanceItem
