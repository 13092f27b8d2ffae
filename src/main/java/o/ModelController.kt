package o

import androidx.recyclerview.widget.GridLayoutManager

interface ModelController<T> {
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup
    val adapter: ModelAdapter

    /**
     * Sets the data of the controller.
     */
    fun setData(currentData: T)

    /**
     * Get the current data set on the controller
     */
    fun currentData(): T? = null

    /**
     * Add a model build listener.
     */
    fun addModelBuildListener(modelBuildListener: ModelBuildListener)

    /**
     * Remove a model build listener that was previously added.
     */
    fun removeModelBuildListener(modelBuildListener: ModelBuildListener)
}
