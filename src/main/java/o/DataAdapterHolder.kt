package o

import androidx.recyclerview.widget.RecyclerView

/**
 * Owns a list adapter and the data it shows: views set [getAdapter] on their RecyclerView and
 * hand new data to [setData], which the adapter then displays.
 */
interface DataAdapterHolder<T> {
    fun getAdapter(): RecyclerView.Adapter<*>

    fun setData(data: T)
}
