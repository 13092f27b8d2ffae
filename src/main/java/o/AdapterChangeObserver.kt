/*
 * Turns every RecyclerView adapter change notification into one call of the supplied callback,
 * whatever its positions, counts or payload, for code that only needs to know that something
 * changed.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class AdapterChangeObserver(private val onChange: () -> Unit): RecyclerView.AdapterDataObserver() {
    override fun onChanged() = onChange()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChange()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onChange()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChange()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChange()
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChange()
}
