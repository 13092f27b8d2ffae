package o

/**
 * The positions of the first and last rows laid out in a list (TabRecyclerSync.visibleRange()).
 */
data class VisibleRange(val first: Int, val last: Int)
