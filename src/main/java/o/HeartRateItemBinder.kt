/*
 * Binds one heart-rate device, keyed by its info id, to a ConnectionItemView, passing the device
 * and click callback through setData.
 */
package o

import com.calmevan.inclass.common.evvotra.heartrate.connection.ConnectionItemView

class HeartRateItemBinder(private val device: HeartRateDevice, private val onClick: () -> Unit) :
    BaseItemBinder<ConnectionItemView>(device.info.id) {

    override fun bind(view: ConnectionItemView) {
        view.setData(device, onClick)
    }

    override fun getViewType() = R.layout.item_heart_rate

    override fun getItems() = devices

    /**
     * Holds only the constructor's device, so getItems returns a one-element array.
     */
    protected open val devices = arrayOf(device)
}
