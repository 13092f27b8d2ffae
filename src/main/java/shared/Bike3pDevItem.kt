package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.common.dto.CompanionDevice

/**
 * One row of the third-party bike dev screen: a button with the device's name that connects it.
 * The device id is the model id, so a device keeps its row between builds.
 */
class Bike3pDevItem(
    private val device: CompanionDevice,
    private val onConnectClicked: () -> Unit,
) : EpoxyModel<Button>() {

    init {
        id(device.id)
    }

    override fun getDefaultLayout(): Int = 0

    override fun getViewType(): Int = Bike3pDevItem::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): View = Button(parent.context)

    override fun bind(view: Button) {
        super.bind(view)
        view.text = "Connect ${device.name}"
        view.setOnClickListener { onConnectClicked() }
    }

    override fun unbind(view: Button) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is Bike3pDevItem && super.equals(other) && device == other.device

    override fun hashCode(): Int = 31 * super.hashCode() + device.hashCode()
}
