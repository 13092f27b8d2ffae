package o

/**
 * Returns true if the first item result is a full width item.
 */
fun GridAdapter.hasFullWidthFirstItem() = itemAt(0) is FullWidthEntry
