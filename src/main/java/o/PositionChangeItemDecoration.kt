/*
 * RecyclerView item decoration whose subclasses must handle reported position changes.
 */
package o

import androidx.recyclerview.widget.RecyclerView

abstract class PositionChangeItemDecoration : RecyclerView.ItemDecoration() {
    abstract fun onPositionChanged(position: Int)
}
