package o

import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration of a grid that is told the grid's span (column) count.
 */
abstract class SpanAwareItemDecoration : RecyclerView.ItemDecoration() {
    abstract fun setSpanCount(columnCount: Int)
}
