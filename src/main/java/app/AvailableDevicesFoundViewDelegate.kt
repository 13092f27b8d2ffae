/*
 * Shows a titled list of available devices, with an info button whose visibility is read from a
 * feature flag once, at construction. onViewsBound must run first: it attaches the Epoxy adapter,
 * a vertical layout and dividers to the recycler view and applies the flag. After that, bindInfo
 * sets the title and the info-button action, and submitDevices hands the list to the controller,
 * which rebuilds one row per device. A row click turns its device into a CompanionDevice and
 * passes it to whichever callback setOnItemClick stored last.
 */
package app

import app.ResourceProvider as ResourceResolver

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.ui.core.kinetic.iconbutton.KineticIconButtonView
import o.BaseViewDelegate
import o.setShown

class AvailableDevicesFoundViewDelegate @InjectConstructor internal constructor(
    private val layout: ResourceResolver,
    private val surface: DeviceInfoNavigator,
    private val settings: FeatureFlagChecker
) : BaseViewDelegate() {

    // Whether the info button is shown, decided by a feature flag.
    private val initialVisible: Boolean = settings.isEnabled(FeatureFlags.infoButtonFlag())
    private val titleView: TextView by delegatedViewFinder.findView(R.id.available_devices_found_title, TextView::class)
    private val infoButton: KineticIconButtonView by delegatedViewFinder.findView(R.id.available_devices_found_info_button, KineticIconButtonView::class)
    private val recyclerView: RecyclerView by delegatedViewFinder.findView(R.id.available_devices_found_recycler, RecyclerView::class)
    private var onItemClick: ((CompanionDevice) -> Unit)? = null

    /**
     * Each setData call rebuilds every model from the given list, so submitDevices always replaces
     * the whole list rather than appending to it.
     */
    private val epoxyController = object : TypedEpoxyController<List<AvailableDevice>>() {

        override fun buildModels(devices: List<AvailableDevice>) {
            // The click lambda reads onItemClick when the row is clicked, not when it is built. A
            // callback set after submitDevices still gets clicks, and with none set a click does
            // nothing.
            devices.forEach { device ->
                AvailableDeviceDefaultItemModel(
                    deviceInfo = device,
                    onClickListener = { onItemClick?.invoke(device.toCompanionDevice()) }
                ).addToController(this)
            }
        }
    }

    override fun onViewsBound(view: BoundViewState) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, VERTICAL, false)
            adapter = epoxyController.adapter
            val dividerDrawable = layout.getNonNullDrawable(R.drawable.found_device_item_divider, context)
            // Dividers are drawn only between rows, so a list of three devices gets two lines.
            addItemDecoration(DividerDecoration(dividerDrawable, hideLastDivider = true))
        }

        // Later bindInfo calls never change this visibility.
        infoButton.setShown(initialVisible)
    }

    fun bindInfo(devicesInfo: AvailableDevicesInfo) {
        titleView.text = layout.getText(devicesInfo.deviceType().displayName())

        // Each call replaces the listener, so clicks report the most recently bound info.
        infoButton.setOnClickListener {
            surface.onInfoClicked(devicesInfo)
        }
    }

    fun submitDevices(devices: List<AvailableDevice>) {
        epoxyController.setData(devices)
    }

    fun setOnItemClick(onItemClick: (CompanionDevice) -> Unit) {
        this.onItemClick = onItemClick
    }
}
