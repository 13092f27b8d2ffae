/*
 * Pairs a selection handle color and a selection background color, each packed into a Long, with
 * equality, hashing and text delegated to PackedColor.
 */
package o

class SelectionColors(@JvmField val selectionHandleColor: Long, val selectionBackgroundColor: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false
        if (!PackedColor.areEqual(selectionHandleColor, other.selectionHandleColor)) return false
        return PackedColor.areEqual(selectionBackgroundColor, other.selectionBackgroundColor)
    }

    override fun hashCode(): Int {
        // Handle hash times 31 plus background hash, so swapping the two colors usually changes
        // the result.
        return PackedColor.hash(selectionHandleColor) * 31 + PackedColor.hash(
            selectionBackgroundColor
        )
    }

    override fun toString(): String {
        // PackedColor.describe renders each packed color readably.
        return "SelectionColors(selectionHandleColor=" + PackedColor.describe(
            selectionHandleColor
        ) + ", selectionBackgroundColor=" + PackedColor.describe(selectionBackgroundColor) + ')'
    }
}
