/*
 * Contract for a holder of T data that exposes an adapter, grid span lookup and model-build
 * listener registration.
 */
package o

import androidx.recyclerview.widget.GridLayoutManager

interface DataHolderController<T> {
    /**
     * Returns null unless an implementation overrides it.
     */
    fun currentData(): T? = null

    fun setData(data: T)

    fun getAdapter(): StateRestorationPolicy

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup

    fun addModelBuildListener(listener: ModelBuildListener)

    fun removeModelBuildListener(listener: ModelBuildListener)
}
