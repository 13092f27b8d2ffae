package o

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter as ModelAdapter
import com.airbnb.epoxy.OnModelBuildFinishedListener as ModelBuildListener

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
