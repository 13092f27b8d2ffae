package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.common.dto.CompanionDevice

/** The delegate's name for its device list (CadenceDataProvider). */
typealias DiscoveredDevices<T> = CadenceDataProvider<T>

/**
 * One row of the cadence sensor dev screen: a button with the sensor's name that selects it. The
 * device id is the model id, so a sensor keeps its row between builds.
 */
class CadenceSensorDeviceModel(
    private val device: CompanionDevice,
    private val onClick: () -> Unit,
) : EpoxyModel<Button>() {

    init {
        id(device.id)
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = CadenceSensorDeviceModel::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): View = Button(parent.context)

    override fun bind(view: Button) {
        super.bind(view)
        view.text = device.name
        view.setOnClickListener { onClick() }
    }

    override fun unbind(view: Button) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is CadenceSensorDeviceModel && super.equals(other) && device == other.device

    override fun hashCode(): Int = 31 * super.hashCode() + device.hashCode()
}
