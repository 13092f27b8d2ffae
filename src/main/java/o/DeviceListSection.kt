/*
 * Shows a title above a vertical list of found devices, with one row per DeviceItem and each row's
 * click reporting that item's CompanionDevice. setDevices feeds the controller that builds the
 * rows, bind points the RecyclerView at that controller's adapter, and setOnDeviceSelected stores
 * the callback the rows call.
 */
package o

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.dto.CompanionDevice

class DeviceListSection @Inject constructor(private val divider: DividerProvider) : BaseSection() {
    private val titleView: TextView by viewBinder().bind(R.id.available_devices_found_title, TextView::class)
    private val recyclerView: RecyclerView by viewBinder().bind(R.id.available_devices_found_recycler, RecyclerView::class)

    private var onDeviceSelected: ((CompanionDevice) -> Unit)? = null

    private val controller = object : TypedEpoxyController<List<DeviceItem>>() {
        override fun buildModels(data: List<DeviceItem>) {
            // The listener is read when a row is clicked, not when it is built, so a callback set
            // after setDevices still gets selections; if none is set, a click does nothing.
            data.forEach { item -> DeviceItemModel(item) { onDeviceSelected?.invoke(item.device) }.addTo(this) }
        }
    }

    override fun bind(holder: SectionViewHolder) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = controller.adapter
            addItemDecoration(DividerDecoration(
                divider.load(R.drawable.found_device_item_divider, context),
                last = true
            ))
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setDevices(devices: List<DeviceItem>) {
        controller.setData(devices)
    }

    fun setOnDeviceSelected(listener: (CompanionDevice) -> Unit) {
        onDeviceSelected = listener
    }
}
