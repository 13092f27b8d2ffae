package shared

import com.airbnb.epoxy.EpoxyControllerAdapter

/**
 * A dev screen's device list as its module hands it to the screen's delegate: the Epoxy controller
 * that builds one row per device from the data it is given.
 */
interface DeviceListDataSource<T> {

    fun setData(data: T)

    fun getAdapter(): EpoxyControllerAdapter

    fun currentData(): T?

    fun reset()

    fun destroy()
}
