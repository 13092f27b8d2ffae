/*
 * Funnels every adapter change notification into one no-argument callback: full change, range
 * change with or without payload, insert, remove and move.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class ChangeCallbackObserver(
    private val callback: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        callback()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        callback()
    }

    /**
     * The payload and positions are dropped, so the callback cannot tell partial updates from any
     * other change.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        callback()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        callback()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        callback()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        callback()
    }
}
